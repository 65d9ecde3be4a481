package com.facebook.appevents;

import android.app.Application;

/**
 * Stand-in for Facebook's AppEventsLogger (an analytics service, not rebuilt): activating sends
 * nothing anywhere.
 */
public class AppEventsLogger {

    public static void activateApp(Application application) {
    }
}
