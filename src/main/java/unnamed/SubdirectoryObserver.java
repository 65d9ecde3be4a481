/*
 * Watches a single directory and passes each event to the parent recursive observer with the
 * directory path prefixed. For example, "a.pdf" in "/storage/emulated/0/Download" becomes
 * "/storage/emulated/0/Download/a.pdf".
 */
package unnamed;

import android.os.FileObserver;

class SubdirectoryObserver extends FileObserver {
    private String path;
    final RecursiveFileObserver parent;

    public SubdirectoryObserver(RecursiveFileObserver parent, String path, int mask) {
        super(path, mask);
        this.parent = parent;
        this.path = path;
    }

    @Override
    public void onEvent(int event, String path) {
        path = this.path + "/" + path;
        parent.onEvent(event, path);
    }
}
