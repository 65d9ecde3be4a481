/*
 * Butter Knife binder that connects AdsActivity's annotated fields to views found under a source
 * view and attaches click listeners to the exit and refresh icons. The constructor looks up each
 * view through Utils, which throws with the given description when a required view is missing or
 * has the wrong type. unbind reverses this work once, nulling every field and detaching both
 * listeners.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.MediaView;
import com.pelvivik.pdfreader.edit.R;

import unnamed.AdsExitClickListener;
import unnamed.AdsReloadClickListener;

public class AdsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private AdsActivity target;

  /**
   * Kept only so unbind can remove the listener set on the exit icon.
   */
  private View exitView;

  /**
   * Same role for the refresh icon.
   */
  private View refreshView;

  @UiThread
  public AdsActivity_ViewBinding(final AdsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ads_exit, "field 'ivExitAds' and method 'exitsAds'");
    target.ivExitAds = Utils.castView(view, R.id.ads_exit, "field 'ivExitAds'", ImageView.class);
    exitView = view;
    view.setOnClickListener(new AdsExitClickListener(this, target));
    target.rootView = Utils.findRequiredView(source, R.id.ads_root_view, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.ads_refresh, "field 'ivRefreshAds' and method 'reloadAds'");
    target.ivRefreshAds = Utils.castView(view, R.id.ads_refresh, "field 'ivRefreshAds'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new AdsReloadClickListener(this, target));
    target.viewAdContainer = Utils.findRequiredViewAsType(source, R.id.dialog_layout_ads, "field 'viewAdContainer'", LinearLayout.class);
    target.mvAdThumb = Utils.findRequiredViewAsType(source, R.id.dialog_mv_ads_thumb, "field 'mvAdThumb'", MediaView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_ads_title, "field 'tvAdTitle'", TextView.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.dialog_tv_ads_body, "field 'tvAdContent'", TextView.class);
    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.dialog_ic_ads_view_icon, "field 'ivAdIcon'", ImageView.class);
    target.viewAds = Utils.findRequiredView(source, R.id.dialog_view_ads, "field 'viewAds'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExitAds = null;
    target.rootView = null;
    target.ivRefreshAds = null;
    target.viewAdContainer = null;
    target.mvAdThumb = null;
    target.tvAdTitle = null;
    target.tvAdContent = null;
    target.ivAdIcon = null;
    target.viewAds = null;

    // Removing the listeners drops the icons' references to the binding and the activity, since
    // each listener was built with both.
    exitView.setOnClickListener(null);
    exitView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
