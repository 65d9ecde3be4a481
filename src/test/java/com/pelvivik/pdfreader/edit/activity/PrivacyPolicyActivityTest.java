/*
 * Tests the privacy policy screen. Offline it shows the no-internet text and hides the spinner.
 * Online it loads the policy page into its WebView, keeps the spinner up until the page finishes,
 * and closes from the toolbar's home button.
 */
package com.pelvivik.pdfreader.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvivik.pdfreader.edit.AppTestCase;
import com.pelvivik.pdfreader.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest extends AppTestCase {

    @Test
    public void offlineShowsTheNoInternetText() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network is how these tests go offline, and it has to happen before
        // setup so the activity sees it when created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PrivacyPolicyActivity policy = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        assertEquals(View.VISIBLE, policy.findViewById(R.id.no_internet_text).getVisibility());
        assertEquals(View.GONE, policy.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void onlineLoadsThePolicyPageWithASpinnerUntilItFinishes() {
        PrivacyPolicyActivity policy = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        assertEquals(policy.getString(R.string.privacy_policy_title), ((TextView) policy.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = policy.findViewById(R.id.web_view);
        assertEquals("https://privacy-policy.example/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, policy.findViewById(R.id.progress_bar).getVisibility());

        // Robolectric's WebView loads nothing, so onPageFinished is called by hand on the client
        // the activity installed; that call hides the spinner.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://privacy-policy.example/");
        assertEquals(View.GONE, policy.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, policy.findViewById(R.id.no_internet_text).getVisibility());

        // A home menu item is the toolbar's up arrow, and selecting it finishes the activity.
        policy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(policy.isFinishing());
    }
}
