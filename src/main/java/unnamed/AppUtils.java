/*
 * Small helpers. The cover folder and the cover file names come from FileUtils, openAppStore opens
 * the store listing, and getVersionCode reads the installed version code, which BaseActivity
 * compares with the remote config value.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppUtils {

    public static String getThumbDir(Context context) {
        return FileUtils.getStoragePath(context);
    }

    public static String toThumbName(String name) {
        return FileUtils.toFileKey(name);
    }

    /**
     * The store app's listing of the package, or its web listing where no store app answers.
     */
    public static void openAppStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Runs only when nothing on the device handles the market scheme; the https link opens
            // in whatever app handles web links.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives 0, so any positive remote version code counts as newer.
            return 0;
        }
    }
}
