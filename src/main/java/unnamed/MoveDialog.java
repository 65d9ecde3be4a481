/*
 * Lets the user browse the folders under external storage, starting at its root. showFolder sets
 * the current folder, the title and the list entries, and onItemClick moves up or down by calling
 * showFolder again. The move button moves the file into the current folder and then tells the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelvivik.pdfreader.edit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lets the user walk the folders of external storage and moves the document's file into the one
 * chosen.
 */
public class MoveDialog extends AlertDialog implements AdapterView.OnItemClickListener {
    /**
     * The root is the upper limit: no parent entry is offered there, so browsing can't go above
     * it.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private final ArrayAdapter<String> folders;
    /**
     * Set only by showFolder, and read both by the move button and by onItemClick to find where a
     * tap leads.
     */
    private File folder;
    private MoveCallback listener;

    public MoveDialog(Context context, final DocumentInfo document) {
        super(context);
        folders = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView list = new ListView(context);
        list.setAdapter(folders);
        list.setOnItemClickListener(this);
        setView(list);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (OnClickListener) null);
        setButton(BUTTON_POSITIVE, context.getString(R.string.move_here), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                File file = new File(document.getPath());
                File target = new File(folder, file.getName());
                // An existing file with the same name is never overwritten; the move is then
                // skipped without notice.
                if (!target.exists()) {
                    file.renameTo(target);
                }
                // The listener is told after every press of the move button, whether or not the
                // file actually moved.
                if (listener != null) {
                    listener.onCompleted();
                }
            }
        });
        // Showing the root here sets folder and the title before the dialog is first shown, so the
        // move button always has a target.
        showFolder(root);
    }

    public MoveDialog setListener(MoveCallback listener) {
        this.listener = listener;
        return this;
    }

    private void showFolder(File folder) {
        this.folder = folder;
        setTitle(folder.getPath());
        List<String> names = new ArrayList<>();
        File[] files = folder.listFiles();
        // listFiles returns null for a folder it can't read, which leaves only the parent entry,
        // or nothing at the root.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && !file.isHidden()) {
                    names.add(file.getName());
                }
            }
        }
        Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
        // The parent entry is added after sorting so that it stays at position 0, which
        // onItemClick relies on.
        if (!folder.equals(root)) {
            names.add(0, getContext().getString(R.string.parent_directory));
        }
        folders.clear();
        folders.addAll(names);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In root/Docs with entries [parent, A, B], position 0 goes back to root and position 2
        // opens root/Docs/B; at the root, position 0 is simply the first folder.
        boolean up = !folder.equals(root) && position == 0;
        showFolder(up ? folder.getParentFile() : new File(folder, folders.getItem(position)));
    }
}
