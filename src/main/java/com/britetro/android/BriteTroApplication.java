package com.britetro.android;

import android.app.Application;

/**
 * The Application that the app's own BaseApplication builds on.
 */
public class BriteTroApplication extends Application {
}
