/*
 * Runnable that leaves the splash screen by starting MainActivity and then finishing
 * SplashActivity.
 */
package unnamed;

import android.content.Intent;

import com.pelvivik.pdfreader.edit.MainActivity;
import com.pelvivik.pdfreader.edit.activity.SplashActivity;

public class SplashTimeoutTask implements Runnable {

    final SplashActivity activity;

    public SplashTimeoutTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        // Finishing removes the splash screen from the back stack, so pressing back from
        // MainActivity does not return to it.
        this.activity.finish();
    }
}
