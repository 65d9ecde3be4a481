/*
 * The yes button deletes the file at the document's path and then tells the listener, so that the
 * list can reload; the cancel button only closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.pelvivik.pdfreader.edit.R;

import java.io.File;

/**
 * Asks whether to delete the document's file, and deletes it on yes.
 */
public class DeleteDialog extends AlertDialog {
    private DeleteCallback listener;

    public DeleteDialog(Context context, final DocumentInfo document) {
        super(context);
        setMessage(context.getString(R.string.dialog_delete_question));
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (OnClickListener) null);
        setButton(BUTTON_POSITIVE, context.getString(R.string.delete), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The result of delete is not checked, so the listener is told even if the file is
                // still there.
                new File(document.getPath()).delete();
                // The field is read at click time, so setListener can be called after
                // construction, as it is here; with no listener the deletion simply goes
                // unreported.
                if (listener != null) {
                    listener.onCompleted();
                }
            }
        });
    }

    public DeleteDialog setListener(DeleteCallback listener) {
        this.listener = listener;
        return this;
    }
}
