/*
 * Fills the six view fields of an AdsViewHolder from its row and clears them again. The
 * constructor looks up each id in source as a required view of the given type, so binding stops at
 * the first view that is missing or of the wrong type. unbind nulls target before clearing the
 * fields, so it clears only once and any later call throws IllegalStateException.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.MediaView;
import com.pelvivik.pdfreader.edit.R;

public class AdsViewHolder_ViewBinding implements Unbinder {
  private AdsViewHolder target;

  @UiThread
  public AdsViewHolder_ViewBinding(AdsViewHolder target, View source) {
    this.target = target;

    target.mvAdsThumb = Utils.findRequiredViewAsType(source, R.id.mv_ads, "field 'mvAdsThumb'", MediaView.class);
    target.ivAdsIcon = Utils.findRequiredViewAsType(source, R.id.iv_ads_icon, "field 'ivAdsIcon'", ImageView.class);
    target.tvAdsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ads_title, "field 'tvAdsTitle'", TextView.class);
    target.tvAdsContent = Utils.findRequiredViewAsType(source, R.id.tv_ads_body, "field 'tvAdsContent'", TextView.class);
    target.btnAds = Utils.findRequiredViewAsType(source, R.id.btn_ads_main, "field 'btnAds'", Button.class);
    target.rbRateAds = Utils.findRequiredViewAsType(source, R.id.rb_ads_rate, "field 'rbRateAds'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the row views.
    target.mvAdsThumb = null;
    target.ivAdsIcon = null;
    target.tvAdsTitle = null;
    target.tvAdsContent = null;
    target.btnAds = null;
    target.rbRateAds = null;
  }
}
