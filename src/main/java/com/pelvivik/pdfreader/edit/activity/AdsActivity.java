/*
 * Shows one native ad on a dialog-style screen and returns RESULT_OK when the user leaves through
 * the exit icon or back. onCreate logs an event and calls loadAds, which closes the screen when
 * offline and otherwise hides the root view and requests a NativeAd with this activity as its
 * listener. onAdLoaded reveals the root and fills the bound views from the ad, while onError shows
 * a toast and closes. The click and impression callbacks only log. The refresh icon spins through
 * an animator whose listener is handed this activity.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.pelvivik.pdfreader.edit.R;

import unnamed.AdsAnimatorListener;
import unnamed.BaseActivity;
import unnamed.RatingPrompter;

public class AdsActivity extends BaseActivity implements AdListener {
	@BindView(R.id.ads_exit) ImageView ivExitAds;
	@BindView(R.id.ads_root_view) View rootView;
	@BindView(R.id.ads_refresh) ImageView ivRefreshAds;
	@BindView(R.id.dialog_layout_ads) LinearLayout viewAdContainer;
	@BindView(R.id.dialog_mv_ads_thumb) MediaView mvAdThumb;
	@BindView(R.id.dialog_tv_ads_title) TextView tvAdTitle;
	@BindView(R.id.dialog_tv_ads_body) TextView tvAdContent;
	@BindView(R.id.dialog_ic_ads_view_icon) ImageView ivAdIcon;
	@BindView(R.id.dialog_view_ads) View viewAds;

	/**
	 * The ad of the latest request; loadAds replaces it, so onAdLoaded ignores callbacks for any
	 * other Ad object.
	 */
	private NativeAd nativeAd;
	private ValueAnimator rotationAnimator;

	/**
	 * Lets code outside the class run the private loadAds on a given activity.
	 */
	public static void startAdLoad(AdsActivity activity){
		activity.loadAds();
	}

	private void loadAds(){
		if (!RatingPrompter.isNetworkAvailable(this)) {
			finish();
			return;
		}

		// The root stays invisible until onAdLoaded, so the empty card is not shown while the
		// request is pending.
		rootView.setVisibility(View.INVISIBLE);
		nativeAd = new NativeAd(this, "YOUR_BELL_DIALOG_PLACEMENT_ID");
		nativeAd.setAdListener(this);
		nativeAd.loadAd();
	}
	
	protected Integer getLayoutResId() {
		return R.layout.activity_ads;
	}

	public void setResultOk(){
		setResult(Activity.RESULT_OK, new Intent());
	}

	@OnClick(R.id.ads_exit)
	public void exitsAds(){
		setResultOk();
		this.finish();
	}

	@Override public void onAdClicked(Ad ad) {
		appLogEvent.logEvent("FB_NT_BELL_DIALOG_AD_CLICK");
	}

	@Override
	public void onAdLoaded(Ad ad) {appLogEvent.logEvent("FB_NT_BELL_DIALOG_AD_LOADED");
		if (nativeAd != ad) {
			return;
		}

		rootView.setVisibility(View.VISIBLE);

		// The AdChoices view is added only when the container is empty, so repeated loads do not
		// stack copies.
		if (viewAdContainer.getChildCount() == 0) {
			viewAdContainer.addView(new AdChoicesView(this, nativeAd, true));
		}
		// Detaches any earlier registration before the card is registered again below.
		nativeAd.unregisterView();
		
		// Any exception here is printed and skips the remaining steps, which leaves the card
		// partly filled.
		try{
			this.viewAds.setVisibility(View.VISIBLE);
			// The media view gets two sevenths of size.y; for 1400 that is 2 * 1400 / 7 = 400,
			// with integer division dropping any remainder.
			this.mvAdThumb.getLayoutParams().height = 2 * size.y / 7;
			this.mvAdThumb.setNativeAd(nativeAd);
			this.tvAdTitle.setText(nativeAd.getAdTitle());
			this.tvAdContent.setText(nativeAd.getAdBody());
			NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), this.ivAdIcon);
			// The whole card becomes the ad's click target.
			nativeAd.registerViewForInteraction(viewAds);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Back sets RESULT_OK like the exit icon, whereas onError finishes without setResult, which
	 * the caller receives as RESULT_CANCELED.
	 */
	@Override public void onBackPressed() {
		this.setResultOk();
		super.onBackPressed();
		super.overridePendingTransition(0, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.overridePendingTransition(0, 0);
		appLogEvent.logEvent("BELL_DIALOG_CLICKED");

		this.loadAds();

		tvAdContent.setSelected(true);
		tvAdTitle.setSelected(true);
	}

	@Override public void onError(Ad ad, AdError error) {
		appLogEvent.logEvent("FB_NT_BELL_DIALOG_AD_ERROR");
		Toast.makeText(this, R.string.no_content, Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	protected Object onLayout() {
		return getLayoutResId();
	}

	@Override public void onLoggingImpression(Ad ad) {
		appLogEvent.logEvent("FB_NT_BELL_DIALOG_LOG_IMPRESSION");
	}

	@OnClick(R.id.ads_refresh)
	public void reloadAds(){
		if(rotationAnimator != null){
			rotationAnimator.start();
			return ;
		}
		// Rotates the refresh icon toward -360 degrees at a constant rate over 300 ms; a repeat
		// count of 1 plays it twice, 600 ms in all.
		rotationAnimator = ObjectAnimator.ofFloat(ivRefreshAds, "rotation", -360f);
		rotationAnimator.setInterpolator(new LinearInterpolator());
		rotationAnimator.setDuration(300);
		rotationAnimator.setRepeatCount(1);
		rotationAnimator.addListener(new AdsAnimatorListener(this));
		rotationAnimator.start();
	}
}
