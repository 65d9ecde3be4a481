/*
 * Watches a whole directory tree by creating one SubdirectoryObserver for each directory found
 * under the root. Each of those observers forwards its events with a full path to this object's
 * onEvent, which subclasses override. startWatching and stopWatching build and tear down that
 * list.
 */
package unnamed;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class RecursiveFileObserver extends FileObserver {
    /**
     * Null while not watching; it is non-null only between startWatching and stopWatching.
     */
    List<SubdirectoryObserver> observers;
    String rootPath;
    int mask;

    public RecursiveFileObserver(String path, int mask) {
        super(path, mask);
        this.rootPath = path;
        this.mask = mask;
    }

    @Override
    public void onEvent(int event, String path) {

    }

    @Override
    public void startWatching() {
        // A second call while already watching does nothing. The set of watched directories is
        // fixed at this point.
        if (observers == null) {
            observers = new ArrayList<>();
            Stack<String> stack = new Stack<>();
            stack.push(rootPath);

            // A depth-first walk with an explicit stack. The root is the first entry, so it gets
            // an observer too.
            while (!stack.empty()) {
                String parent = stack.pop();
                observers.add(new SubdirectoryObserver(this, parent, mask));
                File path = new File(parent);
                File[] files = path.listFiles();
                // listFiles returns null for an unreadable path or a path that is not a directory;
                // such an entry keeps its observer but is not expanded.
                if (files == null) continue;
                for (File file : files) {
                    if (file.isDirectory() && !file.getName().equals(".")
                            && !file.getName().equals("..")) {
                        stack.push(file.getPath());
                    }
                }
            }

            // Watching starts only after the whole tree is listed.
            for (int i = 0; i < observers.size(); i++)
                observers.get(i).startWatching();
        }
    }

    @Override
    public void stopWatching() {
        if (observers != null) {
            for (int i = 0; i < observers.size(); i++)
                observers.get(i).stopWatching();

            // The list is cleared and set to null so that a later startWatching rescans the tree.
            observers.clear();
            observers = null;
        }
    }
}
