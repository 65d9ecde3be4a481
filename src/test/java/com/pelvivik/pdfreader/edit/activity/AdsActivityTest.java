/*
 * Tests the full-screen ad activity and the ad on the exit screen. The cases are showing a loaded
 * ad, the click and load events, refresh, closing with RESULT_OK, and what happens when the ad
 * fails or the network is off.
 */
package com.pelvivik.pdfreader.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.pelvivik.pdfreader.edit.AppTestCase;
import com.pelvivik.pdfreader.edit.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest extends AppTestCase {

    /**
     * Counts exact occurrences, so after a refresh the load count tells a second load apart from
     * the first.
     */
    private static int logged(String event) {
        return Collections.frequency(SdkInitializer.getInstance().getEvents(), event);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** J11 */
    @Test
    public void showsTheLoadedAdRefreshesAndReturnsOk() {
        AdsActivity ads = Robolectric.setupActivity(AdsActivity.class);
        assertEquals(View.VISIBLE, ads.findViewById(R.id.ads_root_view).getVisibility());
        assertEquals("Stand-in ad", text(ads, R.id.dialog_tv_ads_title));
        click(ads.findViewById(R.id.dialog_view_ads));
        assertEquals(1, logged("FB_NT_BELL_DIALOG_AD_CLICK"));

        click(ads.findViewById(R.id.ads_refresh));
        // 700 ms of looper time lets the delayed reload run; two loaded events mean the load at
        // start plus the one after refresh.
        idleFor(700);
        assertEquals(2, logged("FB_NT_BELL_DIALOG_AD_LOADED"));
        assertEquals(View.VISIBLE, ads.findViewById(R.id.ads_root_view).getVisibility());

        click(ads.findViewById(R.id.ads_exit));
        assertTrue(ads.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ads).getResultCode());

        ads = Robolectric.setupActivity(AdsActivity.class);
        // Back also leaves with RESULT_OK, the same as the exit button.
        ads.onBackPressed();
        assertTrue(ads.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ads).getResultCode());
    }

    @Test
    public void closesAtOnceOfflineAndWithAToastOnAnAdError() {
        AdsActivity ads = Robolectric.setupActivity(AdsActivity.class);
        // onError is called directly with a null ad, as the ad library's listener would be called;
        // the activity shows the no-content toast and finishes.
        ads.onError(null, new AdError(1001, "No fill"));
        assertEquals(ads.getString(R.string.no_content), ShadowToast.getTextOfLatestToast());
        assertTrue(ads.isFinishing());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity finishes during setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(Robolectric.setupActivity(AdsActivity.class).isFinishing());
    }

    /** J4's ad */
    @Test
    public void exitScreenShowsTheAdOnceLoadedAndStaysUsableAfterAnError() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.dialog_btn_ads_cta).getVisibility());
        assertEquals("Stand-in ad", text(exit, R.id.dialog_tv_ads_title));

        exit = Robolectric.setupActivity(ExitActivity.class);
        // After an error, the exit screen logs its error event once, and its exit button still
        // returns an intent whose action extra is exit.
        exit.onError(null, new AdError(1001, "No fill"));
        assertEquals(1, logged("FB_NT_EXIT_DIALOG_AD_ERROR"));
        click(exit.findViewById(R.id.dialog_btn_exit));
        assertTrue(exit.isFinishing());
        assertEquals("exit", shadowOf(exit).getResultIntent().getStringExtra("action"));
    }
}
