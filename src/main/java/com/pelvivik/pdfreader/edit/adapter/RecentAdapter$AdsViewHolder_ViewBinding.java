/*
 * Connects an AdsViewHolder's annotated fields to the views inside its item layout, and later
 * releases them. The constructor looks up each id under the source view and stores the result in
 * the holder. unbind drops the holder reference first and then nulls every field, so it can
 * succeed only once.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.MediaView;
import com.pelvivik.pdfreader.edit.R;

public class RecentAdapter$AdsViewHolder_ViewBinding implements Unbinder {

  private RecentAdapter$AdsViewHolder target;

  @UiThread
  public RecentAdapter$AdsViewHolder_ViewBinding(RecentAdapter$AdsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source layout, and the quoted field name
    // goes into that error message.
    target.mvAdsThumb = Utils.findRequiredViewAsType(source, R.id.mvAdsThumb, "field 'mvAdsThumb'", MediaView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tvAdTitle, "field 'tvAdTitle'", TextView.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.tvAdContent, "field 'tvAdContent'", TextView.class);
    target.viewAdContainer = Utils.findRequiredViewAsType(source, R.id.viewAdContainer, "field 'viewAdContainer'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.nativeAdCallToAction = Utils.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeAdCallToAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentAdapter$AdsViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvAdsThumb = null;
    target.tvAdTitle = null;
    target.tvAdContent = null;
    target.viewAdContainer = null;
    target.view = null;
    target.nativeAdCallToAction = null;
  }
}
