/*
 * Butter Knife binder for ExitActivity. It assigns the ad thumbnail, icon, title, body, container,
 * card, body layout and call-to-action button from the source view, and attaches click listeners
 * to the cancel and exit buttons. Those two buttons have no fields in the activity, so their views
 * are kept here only for unbind, which clears the fields once and removes both listeners.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.MediaView;
import com.pelvivik.pdfreader.edit.R;

import unnamed.ExitButtonClickListener;
import unnamed.ExitCancelClickListener;

public class ExitActivity_ViewBinding implements Unbinder {
  private ExitActivity target;

  private View cancelView;

  private View exitView;

  @UiThread
  public ExitActivity_ViewBinding(final ExitActivity target, View source) {
    this.target = target;

    View view;
    target.mvAdThumb = Utils.findRequiredViewAsType(source, R.id.dialog_mv_ads_thumb, "field 'mvAdThumb'", MediaView.class);
    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.dialog_ic_ads_view_icon, "field 'ivAdIcon'", ImageView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_ads_title, "field 'tvAdTitle'", TextView.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.dialog_tv_ads_body, "field 'tvAdContent'", TextView.class);
    target.viewAdContainer = Utils.findRequiredViewAsType(source, R.id.dialog_layout_ads, "field 'viewAdContainer'", LinearLayout.class);
    target.viewAd = Utils.findRequiredView(source, R.id.dialog_view_ads, "field 'viewAd'");
    target.viewBody = Utils.findRequiredView(source, R.id.dialog_layout_body, "field 'viewBody'");
    target.btnAd = Utils.findRequiredViewAsType(source, R.id.dialog_btn_ads_cta, "field 'btnAd'", Button.class);
    // The description names the handler method and appears in the exception if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.dialog_btn_cancel, "method 'btnCancel'");
    cancelView = view;
    view.setOnClickListener(new ExitCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dialog_btn_exit, "method 'btnExit'");
    exitView = view;
    view.setOnClickListener(new ExitButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvAdThumb = null;
    target.ivAdIcon = null;
    target.tvAdTitle = null;
    target.tvAdContent = null;
    target.viewAdContainer = null;
    target.viewAd = null;
    target.viewBody = null;
    target.btnAd = null;

    // Removing the listeners drops the buttons' references to the binding and the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
