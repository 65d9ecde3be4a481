/*
 * Sets up the app process: the parent application's startup runs first, then Facebook app event
 * activation, SdkInitializer and finally the MobVista SDK, which is given a configuration map
 * built from an app id and key.
 */
package com.pelvivik.pdfreader.edit;

import com.facebook.appevents.AppEventsLogger;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import com.britetro.android.BriteTroApplication;

import java.util.Map;

import unnamed.SdkInitializer;

public class BaseApplication extends BriteTroApplication {

    private void initExtras() {
    }

    private void initMobVista() {
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        String appId = "YOUR_MOBVISTA_APP_ID";
        String appKey = "";
        Map<String, String> config = sdk.getMVConfigurationMap(appId, appKey);
        sdk.init(config, this);
    }

    @Override
    public void onCreate() {
        // Runs before the SDK setup, so whatever the parent class prepares is already in place
        // when the SDKs start.
        super.onCreate();
        initExtras();
        AppEventsLogger.activateApp(this);
        SdkInitializer.init(this);
        initMobVista();
    }

}
