/*
 * Shows an exit confirmation screen with an optional native ad and returns the user's choice to
 * the caller. onCreate logs an event, starts an ad request when the network is available, and
 * keeps the launching intent as the result intent. The cancel and exit buttons put an action extra
 * of cancel or exit on that intent and finish with RESULT_OK. onAdLoaded reveals and fills the ad
 * views, and onDestroy releases the ad.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.pelvivik.pdfreader.edit.R;

import unnamed.BaseActivity;
import unnamed.RatingPrompter;

public class ExitActivity extends BaseActivity implements AdListener {
	@BindView(R.id.dialog_mv_ads_thumb) MediaView mvAdThumb;
	@BindView(R.id.dialog_ic_ads_view_icon) ImageView ivAdIcon;
	@BindView(R.id.dialog_tv_ads_title) TextView tvAdTitle;
	@BindView(R.id.dialog_tv_ads_body) TextView tvAdContent;
	@BindView(R.id.dialog_btn_ads_cta) Button btnAd;
	@BindView(R.id.dialog_view_ads) View viewAd;
	@BindView(R.id.dialog_layout_ads) LinearLayout viewAdContainer;
	@BindView(R.id.dialog_layout_body) View viewBody;

	private NativeAd nativeAd;
	/**
	 * The intent that started this screen, reused as the result so it carries the action extra
	 * back to the caller.
	 */
	private Intent resultIntent;
	
	private void loadAds(){
		// Offline, no request is made and the dialog stays without an ad.
		if (!RatingPrompter.isNetworkAvailable(this)) {
			return;
		}
		nativeAd = new NativeAd(this, "YOUR_EXIT_DIALOG_PLACEMENT_ID");
		nativeAd.setAdListener(this);
		nativeAd.loadAd();
	}
	
	protected Integer getLayoutResId() {
		return R.layout.activity_exit;
	}
	
	@OnClick(R.id.dialog_btn_cancel)
	public void btnCancel(){
		this.resultIntent.putExtra("action", "cancel");
		setResult(Activity.RESULT_OK, this.resultIntent);
		finish();
	}
	
	@OnClick(R.id.dialog_btn_exit)
	public void btnExit(){
		this.resultIntent.putExtra("action", "exit");
		setResult(Activity.RESULT_OK, this.resultIntent);
		finish();
	}
	
	@Override public void onAdClicked(Ad ad) {
		this.appLogEvent.logEvent("FB_NT_EXIT_DIALOG_AD_CLICK");		
	}

	@Override
	public void onAdLoaded(Ad ad) {
		this.appLogEvent.logEvent("FB_NT_EXIT_DIALOG_AD_LOADED");
		// Callbacks for any Ad other than the current request are ignored.
		if (nativeAd != ad) {
			return;
		}
		
		if (viewAdContainer.getChildCount() == 0) {
			viewAdContainer.addView(new AdChoicesView(this, nativeAd, true));
		}
		nativeAd.unregisterView();
		
		try{
			this.btnAd.setVisibility(View.VISIBLE);
			this.mvAdThumb.setVisibility(View.VISIBLE);
			this.viewBody.setVisibility(View.VISIBLE);
			// Two sevenths of size.y; for example, 2 * 700 / 7 = 200.
			this.mvAdThumb.getLayoutParams().height = 2 * size.y / 7;
			this.mvAdThumb.setNativeAd(nativeAd);
			this.tvAdTitle.setText(nativeAd.getAdTitle());
			this.tvAdContent.setText(nativeAd.getAdBody());
			NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), this.ivAdIcon);
			// Only the call-to-action button is registered, so the rest of the card is not an ad
			// click target.
			nativeAd.registerViewForInteraction(btnAd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back finishes without setResult, so the caller receives RESULT_CANCELED and no action
		// extra.
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.overridePendingTransition(0, 0);

		this.appLogEvent.logEvent("EXIT_DIALOG_CLICKED");
		this.loadAds();
		this.resultIntent = getIntent();
	}

	@Override
	protected void onDestroy() {
		// nativeAd stays null when the network was unavailable and no request was made.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		super.onDestroy();
	}

	@Override public void onError(Ad ad, AdError error) {
		// An ad error is only logged, and the exit and cancel buttons still work.
		this.appLogEvent.logEvent("FB_NT_EXIT_DIALOG_AD_ERROR");
	}

	@Override
	protected Object onLayout() {
		return getLayoutResId();
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}
}
