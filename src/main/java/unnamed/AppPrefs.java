/*
 * Keeps a few app-wide settings in one private SharedPreferences file, reached through a singleton
 * that is created on first use: a usage count, a policy-accepted flag, a storage-permission flag
 * and an ad counter. Getters read straight from the preferences and return 0 or false for a key
 * that was never written. Setters share one editor, so the next read of a key returns the value
 * just set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    private static AppPrefs instance;

    private final String PREF_NAME = "PREF_UTIL";
    private final String KEY_USAGE_COUNT = "KEY_NUMBER_USING";
    private final String KEY_POLICY = "KEY_START_POLICY";
    private final String KEY_STORAGE_GRANTED = "KEY_STORAGE_PERMISSION";
    private final String KEY_AD_COUNTER = "ad_counter";

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private AppPrefs(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Only the context passed on the first call opens the preferences file; contexts passed on
     * later calls are ignored and the same instance is returned.
     */
    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }

        return instance;
    }

    public int getUsageCount() {
        return preferences.getInt(KEY_USAGE_COUNT, 0);
    }

    public void setUsageCount(int count) {
        // commit() writes to disk synchronously on the calling thread before returning.
        editor.putInt(KEY_USAGE_COUNT, count).commit();
    }

    public void setStartPolicy(boolean accepted) {
        editor.putBoolean(KEY_POLICY, accepted).commit();
    }

    public void setAdCounter(int value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so getAdCounter sees the new value immediately.
        editor.putInt(KEY_AD_COUNTER, value).apply();
    }

    public void setStoragePermission(boolean granted) {
        editor.putBoolean(KEY_STORAGE_GRANTED, granted).commit();
    }

    public boolean isStartPolicy() {
        return preferences.getBoolean(KEY_POLICY, false);
    }

    public boolean isStoragePermission() {
        return preferences.getBoolean(KEY_STORAGE_GRANTED, false);
    }

    public int getAdCounter() {
        return preferences.getInt(KEY_AD_COUNTER, 0);
    }
}
