package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, which is not served here. There is no config server, so a
 * fetch always completes successfully (later, on the main thread) and the values are the defaults
 * the app sets.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setDefaults(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    public Task<Void> fetch() {
        final Task<Void> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                task.complete(true);
            }
        });
        return task;
    }

    public boolean activateFetched() {
        return false;
    }

    public boolean getBoolean(String key) {
        return defaults.containsKey(key) && Boolean.parseBoolean(String.valueOf(defaults.get(key)));
    }

    public long getLong(String key) {
        return defaults.containsKey(key) ? Long.parseLong(String.valueOf(defaults.get(key))) : 0L;
    }
}
