/*
 * Dialog button handler for the main screen that closes its alert dialog and then finishes
 * MainActivity.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pelvivik.pdfreader.edit.MainActivity;

public class ExitConfirmListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    public ExitConfirmListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity finishes, so the dialog is not left attached
        // to a finishing window.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
