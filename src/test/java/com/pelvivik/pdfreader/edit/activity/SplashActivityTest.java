/*
 * Covers the splash screen's two paths, chosen by the start-policy flag in AppPrefs. On first
 * launch the user must tick the agreement box before the start button sets the flag and opens
 * MainActivity. Once the flag is set, the screen hides its start view and opens MainActivity by
 * itself after a delay.
 */
package com.pelvivik.pdfreader.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.pelvivik.pdfreader.edit.AppTestCase;
import com.pelvivik.pdfreader.edit.MainActivity;
import com.pelvivik.pdfreader.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestCase {

    @Test
    public void firstLaunchNeedsTheAgreementBeforeMainOpens() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_privacy_policy).getVisibility());

        click(splash.findViewById(R.id.btn_get_start));
        // While the box is unticked, the start button only shows the agreement toast: nothing
        // starts and the flag stays false.
        assertEquals(splash.getString(R.string.splash_agreement_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(AppPrefs.getInstance(splash).isStartPolicy());

        ((CheckBox) splash.findViewById(R.id.cb_splash_agreement)).setChecked(true);
        click(splash.findViewById(R.id.btn_get_start));
        assertTrue(AppPrefs.getInstance(splash).isStartPolicy());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchGoesOnToMainAfter200ms() {
        // Setting the flag before setup is what selects the later-launch path.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).setStartPolicy(true);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.view_start).getVisibility());

        // The delay is 200 ms: nothing has started at 150, peekNextStartedActivity leaves the
        // queue untouched, and 50 more ms reach the mark.
        idleFor(150);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(50);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementTextOpensThePrivacyPolicy() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The policy text opens PrivacyPolicyActivity when tapped, on the first-launch screen
        // where it is visible.
        click(splash.findViewById(R.id.tv_privacy_policy));
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
