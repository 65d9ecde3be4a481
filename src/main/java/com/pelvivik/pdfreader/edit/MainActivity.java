/*
 * Main screen with two tabs held in a ViewPager. On creation it loads the shared AppPrefs, starts
 * DocumentMonitorService and builds the tabs. On each resume on API 23+ it checks storage write
 * permission and a stored flag, and may show one of two non-cancelable dialogs. A result with
 * request code 100 carries an action extra that updates that stored flag or closes the activity.
 */
package com.pelvivik.pdfreader.edit;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivik.pdfreader.edit.service.DocumentMonitorService;

import unnamed.AppPrefs;
import unnamed.BaseActivity;
import unnamed.ExitConfirmListener;
import unnamed.ExitDismissListener;
import unnamed.MainDialogClickListener;
import unnamed.MainMenuClickListener;
import unnamed.MainPagerAdapter;
import unnamed.RatingPrompter;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in onCreate; onResume then reads it in checkPermissions, so that order must hold.
     */
    private AppPrefs settings;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    /**
     * Static access to the private settings for other classes; it returns null if onCreate has not
     * run.
     */
    public static AppPrefs getSettings(MainActivity activity) {
        return activity.settings;
    }

    private void checkPermissions() {
        // Runtime permissions exist only from API 23; on older devices no dialog is shown.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean access = settings.isStoragePermission();
            // Granted with flag false shows the rationale, granted with flag true shows nothing,
            // not granted shows the denied dialog whatever the flag; this runs on every resume, so
            // a dialog can come back.
            if (permission == PermissionChecker.PERMISSION_GRANTED) {
                if (!access) {
                    showRationaleDialog();
                }
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    /**
     * Read then write of the count, done only when the rating prompt is enabled.
     */
    private void incrementUsageCount() {
        if (RatingPrompter.isEnabled(this)) {
            AppPrefs prefs = AppPrefs.getInstance(this);
            prefs.setUsageCount(prefs.getUsageCount() + 1);
        }
    }

    protected Integer getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires non-null data with a non-null action extra, since a switch on a null String
        // throws NullPointerException.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    String action = data.getStringExtra("action");
                    switch (action) {
                        // cancel stores true, so a later resume with permission granted skips the
                        // rationale; exit stores false and closes; other values change nothing.
                        case "cancel":
                            settings.setStoragePermission(true);
                            break;
                        case "exit":
                            settings.setStoragePermission(false);
                            finish();
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = AppPrefs.getInstance(this);
        // Runs on every onCreate, including recreation; for a service already running, Android
        // delivers another start command and does not create a second instance.
        startService(new Intent(this, DocumentMonitorService.class));

        // Uses mViewPager and mTabLayout, so the view binding must already have filled them.
        setupTabs();
    }

    @Override
    protected Object onLayout() {
        // Hands the layout resource id, boxed as an Integer, to the base class.
        return getLayoutId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPermissions();
    }

    @Override
    protected void onTaskRemoteConfigSuccess() {
        super.onTaskRemoteConfigSuccess();

        // Counted only after a successful remote config fetch, so launches where it fails are not
        // counted.
        incrementUsageCount();
    }

    private void setupTabs() {
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), this);
        final ViewGroup parent = findViewById(android.R.id.content);
        final LayoutInflater inflater = LayoutInflater.from(this);

        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive, so no tab fragment is torn down
        // while switching.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mTabLayout.setupWithViewPager(mViewPager);

        // Custom views replace the default tab views; the null checks cover an adapter with fewer
        // than two pages.
        TabLayout.Tab firstTab = mTabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.setCustomView(inflater.inflate(R.layout.item_tablayout_view, parent, false));
        }
        TabLayout.Tab secondTab = mTabLayout.getTabAt(1);
        if (secondTab != null) {
            secondTab.setCustomView(inflater.inflate(R.layout.item_tablayout_search, parent, false));
        }

        mViewPager.setCurrentItem(0);
    }

    private void showPermissionDeniedDialog() {
        // Inflated with a null root because the dialog provides the parent when the view is set.
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_simple_message_view, null, false);
        TextView mMessageView = view.findViewById(R.id.simple_message_view_body);
        TextView mAcceptView = view.findViewById(R.id.simple_message_view_accept);
        TextView mCancelView = view.findViewById(R.id.simple_message_view_cancel);
        View mDividerView = view.findViewById(R.id.simple_message_view_cancel_divider);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Not cancelable and not closed by an outside touch, so the dialog goes away only through
        // a button listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Only this dialog hides the divider; the rationale dialog leaves it and its default
        // button texts in place.
        mDividerView.setVisibility(View.GONE);
        mMessageView.setText(getString(R.string.permission_denied_ask_again));
        mAcceptView.setText(getString(R.string.label_ok));
        mCancelView.setText(getString(R.string.permission_exit));

        mAcceptView.setOnClickListener(new ExitDismissListener(this, dialog));
        mCancelView.setOnClickListener(new MainDialogClickListener(this, dialog));
    }

    private void showRationaleDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_simple_message_view, null, false);
        TextView mMessageView = view.findViewById(R.id.simple_message_view_body);
        TextView mAcceptView = view.findViewById(R.id.simple_message_view_accept);
        TextView mCancelView = view.findViewById(R.id.simple_message_view_cancel);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The string resource gets the app name as a format argument, and fromHtml turns its
        // markup into styled text.
        mMessageView.setText(Html.fromHtml(getString(R.string.permission_request_rationale, getString(R.string.app_name))));

        mAcceptView.setOnClickListener(new ExitConfirmListener(this, dialog));
        mCancelView.setOnClickListener(new MainMenuClickListener(this, dialog));
    }

}
