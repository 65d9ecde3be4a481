/*
 * Shows the privacy policy page in a WebView under a toolbar with a back arrow. onCreate sets up
 * the toolbar and then calls loadPolicy. loadPolicy shows a progress bar, then either swaps it for
 * a no-internet message or loads the page with caching off and a PrivacyWebViewClient built from
 * this activity.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivik.pdfreader.edit.R;

import unnamed.BaseActivity;
import unnamed.PrivacyWebViewClient;
import unnamed.RatingPrompter;

public class PrivacyPolicyActivity extends BaseActivity {

	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.toolbar_title) TextView toolbarTitle;

	/**
	 * Unlike the toolbar fields, these views are public, so classes outside the package can reach
	 * them.
	 */
	@BindView(R.id.web_view) public WebView webView;
	@BindView(R.id.progress_bar) public ProgressBar progressBar;
	@BindView(R.id.no_internet_text) public TextView noInternetText;

	/**
	 * Read by other classes through isPageLoaded.
	 */
	private boolean pageLoaded = false;
	
	protected Integer getLayoutResId() {
		return R.layout.activity_privacy_policy;
	}

	private void setupToolbar() {
		setSupportActionBar(toolbar);
		toolbarTitle.setText(getString(R.string.privacy_policy_title));
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			// The built-in title is hidden because toolbarTitle shows the text instead.
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	private void loadPolicy() {
		progressBar.setVisibility(View.VISIBLE);
		try {
			if (!RatingPrompter.isNetworkAvailable(this)) {
				progressBar.setVisibility(View.GONE);
				noInternetText.setVisibility(View.VISIBLE);
			} else {
				// LOAD_NO_CACHE makes the WebView fetch the page from the network instead of using
				// a cached copy.
				webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				webView.loadUrl("https://privacy-policy.example/");
				webView.setWebViewClient(new PrivacyWebViewClient(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isPageLoaded(PrivacyPolicyActivity activity){
		return activity.pageLoaded;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setupToolbar();
		this.loadPolicy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected Object onLayout() {
		return getLayoutResId();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (android.R.id.home == item.getItemId()) {
			// Home closes the screen, and the item is still passed on to the superclass.
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
