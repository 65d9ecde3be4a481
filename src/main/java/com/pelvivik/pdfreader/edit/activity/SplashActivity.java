/*
 * Shows a splash screen. It either forwards a returning user after a short delay or asks a
 * first-time user to accept the policy. onCreate reads the saved policy flag from AppPrefs. When
 * the flag is set, the start view is hidden and a SplashTimeoutTask is posted 200 ms later;
 * otherwise the agreement text is shown. The checkbox keeps the agreed field in step through
 * onCheckedChanged, and the start button reads that field to either save the flag and open
 * MainActivity or show a toast.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivik.pdfreader.edit.MainActivity;
import com.pelvivik.pdfreader.edit.R;

import unnamed.AppPrefs;
import unnamed.BaseActivity;
import unnamed.SplashTimeoutTask;

public class SplashActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.cb_splash_agreement)
    CheckBox checkBox;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.tv_privacy_policy)
    TextView splashAgreementText;

    private AppPrefs preferences;

    /**
     * Mirrors the checkbox state and is seeded from the checkbox in onCreate, so a restored
     * checked state counts before any change event.
     */
    private boolean agreed = false;

    protected Integer getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.agreed = isChecked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = AppPrefs.getInstance(this);
        splashAgreementText.setText(Html.fromHtml(getString(R.string.splash_agreement_title)));
        if (preferences.isStartPolicy()) {
            viewStart.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new SplashTimeoutTask(this), 200L);
        } else {
            splashAgreementText.setVisibility(View.VISIBLE);
        }
        // Read before the listener is attached, so a checkbox that starts checked is counted even
        // if the user never toggles it.
        this.agreed = checkBox.isChecked();
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    @OnClick(R.id.tv_privacy_policy)
    public void onPolicy() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    @OnClick(R.id.btn_get_start)
    public void onStartButton() {
        if (agreed) {
            // Saving the flag sends the next launch down the timed path in onCreate instead of
            // asking again.
            preferences.setStartPolicy(true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            showToast(getString(R.string.splash_agreement_text));
        }
    }

}
