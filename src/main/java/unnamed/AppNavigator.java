package unnamed;

import android.content.Intent;

import com.pelvivik.pdfreader.edit.MainActivity;
import com.pelvivik.pdfreader.edit.activity.ExitActivity;

/**
 * Opens the exit confirmation for result 100, which MainActivity.onActivityResult reads.
 */
public class AppNavigator {

    public static void open(MainActivity activity) {
        activity.startActivityForResult(new Intent(activity, ExitActivity.class), 100);
    }
}
