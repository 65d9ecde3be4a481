/*
 * Dialog button handler for the main screen that calls AppNavigator.open with MainActivity and
 * then dismisses the dialog.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pelvivik.pdfreader.edit.MainActivity;

public class MainDialogClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    public MainDialogClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppNavigator.open(this.activity);
        // Navigation starts before the dismissal, the reverse of the order used by the exit
        // handlers.
        this.dialog.dismiss();
    }
}
