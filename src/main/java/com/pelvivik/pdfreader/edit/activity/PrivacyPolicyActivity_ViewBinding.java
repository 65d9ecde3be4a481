/*
 * Butter Knife binder for PrivacyPolicyActivity: the constructor assigns the toolbar, title,
 * WebView, progress bar and no-internet text from the source view, and throws with the field's
 * description if one is missing or has another type.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivik.pdfreader.edit.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null means the bindings are already released, and a second unbind throws.
   */
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noInternetText = Utils.findRequiredViewAsType(source, R.id.no_internet_text, "field 'noInternetText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.webView = null;
    target.progressBar = null;
    target.noInternetText = null;
  }
}
