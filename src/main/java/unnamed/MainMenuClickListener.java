/*
 * Dialog button handler that closes the dialog and then sets the storage permission flag to true
 * in MainActivity's settings.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pelvivik.pdfreader.edit.MainActivity;

public class MainMenuClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    public MainMenuClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The dialog is dismissed first; the flag is written through the settings object that
        // getSettings returns for this activity.
        MainActivity.getSettings(this.activity).setStoragePermission(true);
    }
}
