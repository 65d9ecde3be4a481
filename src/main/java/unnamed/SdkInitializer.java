/*
 * Holds one process-wide instance, replaced on each init call. Init pushes default Remote Config
 * values: ads on, rating on, and the latest version code set to the installed one. The instance
 * writes each logged event to the debug log and keeps it in memory. getInstance returns null until
 * init has run, so logEvent callers depend on init coming first.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Set up once by the application: gives the remote config its defaults and keeps the record of
 * the analytics events that the screens log.
 */
public class SdkInitializer {
    public static final String KEY_SHOW_ADS = "show_ads";
    public static final String KEY_RATING_ENABLED = "rating_enabled";
    public static final String KEY_LATEST_VERSION_CODE = "latest_version_code";

    private static final String TAG = SdkInitializer.class.getSimpleName();
    private static SdkInitializer instance;

    /**
     * Grows without bound; getEvents returns this same live list, which is how tests read it.
     */
    private final List<String> events = new ArrayList<>();

    public static void init(Context context) {
        instance = new SdkInitializer();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(KEY_SHOW_ADS, true);
        defaults.put(KEY_RATING_ENABLED, true);
        defaults.put(KEY_LATEST_VERSION_CODE, AppUtils.getVersionCode(context));
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);
    }

    public static SdkInitializer getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        Log.d(TAG, event);
        events.add(event);
    }

    public void log(String event) {
        logEvent(event);
    }

    public List<String> getEvents() {
        return events;
    }
}
