/*
 * Builds one message with a line each for the document's name, path, size and date; its single OK
 * button only closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.text.format.Formatter;

import com.pelvivik.pdfreader.edit.R;

import java.io.File;

/**
 * Shows the document's name, path, size and date.
 */
public class InfoDialog extends AlertDialog {

    public InfoDialog(Context context, DocumentInfo document) {
        super(context);
        setTitle(R.string.file_detail);
        // The size is read from the file on disk now, not taken from the document, so a missing
        // file shows 0 bytes because File.length returns 0. The date uses the user's short date
        // format and shows no time.
        setMessage(context.getString(R.string.file_name) + ": " + document.getName()
                + "\n" + context.getString(R.string.path) + ": " + document.getPath()
                + "\n" + context.getString(R.string.size) + ": " + Formatter.formatFileSize(context, new File(document.getPath()).length())
                + "\n" + context.getString(R.string.modified) + ": " + DateFormat.getDateFormat(context).format(document.getModified()));
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), (OnClickListener) null);
    }
}
