/*
 * Answers three yes/no questions from the connectivity service and Firebase Remote Config: whether
 * a connected network exists, whether ads should show, and whether rating is enabled.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The checks that decide whether ads and the rating prompt run.
 */
public class RatingPrompter {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A missing active network (null) counts as offline, as does one that exists but is not
        // connected.
        return network != null && network.isConnected();
    }

    public static boolean shouldShowAds(Context context) {
        // Ads need both the remote flag and a live network, and the network is checked only when
        // the flag is on.
        return FirebaseRemoteConfig.getInstance().getBoolean(SdkInitializer.KEY_SHOW_ADS) && isNetworkAvailable(context);
    }

    public static boolean isEnabled(Context context) {
        return FirebaseRemoteConfig.getInstance().getBoolean(SdkInitializer.KEY_RATING_ENABLED);
    }
}
