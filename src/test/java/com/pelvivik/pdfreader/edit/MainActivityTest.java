/*
 * Drives MainActivity through Robolectric. The tests cover its two tabs, the start of the document
 * monitor service, the storage-permission dialogs, the exit confirmation round trip through
 * ExitActivity, and the update prompt and usage count that depend on Remote Config. AppTestCase
 * clears the singletons before each test, and storage permission starts ungranted unless a test
 * grants it.
 */
package com.pelvivik.pdfreader.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvivik.pdfreader.edit.activity.ExitActivity;
import com.pelvivik.pdfreader.edit.dialog.UpdateDialog;
import com.pelvivik.pdfreader.edit.service.DocumentMonitorService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPrefs;
import unnamed.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestCase {

    /**
     * Reads the text of a TextView inside a dialog; the cast fails if the id names some other view
     * type.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRecentThenLocalTabsAndStartsTheMonitor() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Recent", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("Local", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // getNextStartedService takes the first service intent the shadow application recorded, so
        // the monitor has to be the first service started.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DocumentMonitorService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void withoutStoragePermissionTheDeniedDialogCanCloseTheApp() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With no storage permission granted, the latest dialog is the denied one: its accept
        // button closes the app and its cancel button carries the exit label.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.permission_denied_ask_again), text(dialog, R.id.simple_message_view_body));
        assertEquals(main.getString(R.string.permission_exit), text(dialog, R.id.simple_message_view_cancel));

        click(dialog.findViewById(R.id.simple_message_view_accept));
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void grantedButNotAcknowledgedShowsTheRationaleUntilAccepted() {
        // With the permission granted but the AppPrefs acknowledgement still false, main shows a
        // rationale whose body starts with the app name; its cancel button sets the flag and keeps
        // main open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog, R.id.simple_message_view_body).startsWith(main.getString(R.string.app_name)));

        click(dialog.findViewById(R.id.simple_message_view_cancel));
        assertFalse(dialog.isShowing());
        assertTrue(AppPrefs.getInstance(main).isStoragePermission());
        assertFalse(main.isFinishing());
    }

    /** J4: the denied dialog's Exit opens ExitActivity for result 100; its answer decides. */
    @Test
    public void exitConfirmationFinishesMainOnlyOnExit() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The denied dialog's cancel button, labelled as exit, starts ExitActivity for a result
        // with request code 100.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.simple_message_view_cancel));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        assertEquals(ExitActivity.class.getName(), request.intent.getComponent().getClassName());

        // Each button gets a fresh ExitActivity on a copy of the request intent. Both return
        // RESULT_OK, so only the result intent differs, and only the exit button finishes main.
        for (int button : new int[]{R.id.dialog_btn_cancel, R.id.dialog_btn_exit}) {
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, new Intent(request.intent)).setup().get();
            click(exit.findViewById(button));
            assertTrue(exit.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(exit).getResultIntent());
            assertEquals(button == R.id.dialog_btn_exit, main.isFinishing());
        }
    }

    /**
     * Replaces the start-up defaults; with no fetched values Remote Config returns these, so they
     * decide the latest version main sees and whether rating is on.
     */
    private static void setLatestVersion(long versionCode, boolean rating) {
        Map<String, Object> config = new HashMap<>();
        config.put(SdkInitializer.KEY_SHOW_ADS, true);
        config.put(SdkInitializer.KEY_RATING_ENABLED, rating);
        config.put(SdkInitializer.KEY_LATEST_VERSION_CODE, versionCode);
        FirebaseRemoteConfig.getInstance().setDefaults(config);
    }

    /** J12 and J13: after the fetch, a newer version opens UpdateDialog and a use is counted. */
    @Test
    public void newerVersionOpensTheUpdatePromptAndUsesAreCounted() {
        // A latest version of 2 against the installed 1 makes main start UpdateDialog once idle
        // lets queued main-thread work run; with rating on, the usage count reaches 1.
        setLatestVersion(2, true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        assertEquals(UpdateDialog.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AppPrefs.getInstance(main).getUsageCount());

        UpdateDialog update = Robolectric.setupActivity(UpdateDialog.class);
        idle();
        // Update opens the store listing with ACTION_VIEW and closes the dialog; later only closes
        // it.
        click(update.findViewById(R.id.update));
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pelvivik.pdfreader.edit", store.getDataString());
        assertTrue(update.isFinishing());

        update = Robolectric.setupActivity(UpdateDialog.class);
        click(update.findViewById(R.id.later));
        assertTrue(update.isFinishing());
        assertNull(shadowOf(update).getNextStartedActivity());
    }

    @Test
    public void sameVersionNoPromptAndNoCountWhileRatingIsOff() {
        // Version 1 equals the installed code, so no prompt appears, and with rating off the usage
        // count stays 0.
        setLatestVersion(1, false);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, AppPrefs.getInstance(main).getUsageCount());
    }
}
