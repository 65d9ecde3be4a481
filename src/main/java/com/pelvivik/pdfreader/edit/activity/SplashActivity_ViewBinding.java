/*
 * Binds SplashActivity's views and click handlers, and undoes that binding. The constructor looks
 * up each required view in source and stores it in the activity's fields. It keeps the privacy
 * text and start button so unbind can detach their listeners. The privacy TextView is both a field
 * and the onPolicy click target.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivik.pdfreader.edit.R;

import unnamed.SplashPolicyClickListener;
import unnamed.SplashStartClickListener;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View policyText;
  private View startButton;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_splash_agreement, "field 'checkBox'", CheckBox.class);
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    View view;
    // One lookup serves both the field and the onPolicy click, so the error description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'splashAgreementText' and method 'onPolicy'");
    target.splashAgreementText = Utils.castView(view, R.id.tv_privacy_policy, "field 'splashAgreementText'", TextView.class);
    policyText = view;
    view.setOnClickListener(new SplashPolicyClickListener(this, target));
    // The start button has no field in the activity; it is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_get_start, "method 'onStartButton'");
    startButton = view;
    view.setOnClickListener(new SplashStartClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.viewStart = null;
    target.splashAgreementText = null;

    policyText.setOnClickListener(null);
    policyText = null;
    startButton.setOnClickListener(null);
    startButton = null;
  }
}
