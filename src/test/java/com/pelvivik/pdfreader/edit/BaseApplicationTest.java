/*
 * Checks that application start-up, which Robolectric runs, leaves the Remote Config defaults in
 * place, and that opening the exit screen records its analytics event.
 */
package com.pelvivik.pdfreader.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvivik.pdfreader.edit.activity.ExitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest extends AppTestCase {

    /** J14: Robolectric starts the manifest's application before each test, as the system would. */
    @Test
    public void startUpSetsTheRemoteDefaultsAndScreenEventsAreRecorded() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        assertTrue(config.getBoolean(SdkInitializer.KEY_SHOW_ADS));
        assertTrue(config.getBoolean(SdkInitializer.KEY_RATING_ENABLED));
        // The latest version code defaults to the installed one, which this build reports as 1.
        assertEquals(1, config.getLong(SdkInitializer.KEY_LATEST_VERSION_CODE));

        // ExitActivity is expected to log EXIT_DIALOG_CLICKED while it is set up, before any
        // click.
        Robolectric.setupActivity(ExitActivity.class);
        assertTrue(SdkInitializer.getInstance().getEvents().contains("EXIT_DIALOG_CLICKED"));
    }
}
