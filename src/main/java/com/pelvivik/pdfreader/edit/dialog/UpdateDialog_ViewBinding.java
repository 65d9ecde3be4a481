/*
 * Attaches click listeners to the update and later buttons of an UpdateDialog, and removes them
 * again on unbind. Both views are kept in fields because unbind needs them to clear their
 * listeners. unbind nulls target first and throws if the binding was already cleared.
 */
package com.pelvivik.pdfreader.edit.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivik.pdfreader.edit.R;

import unnamed.LaterClickListener;
import unnamed.UpdateClickListener;

public class UpdateDialog_ViewBinding implements Unbinder {

  private UpdateDialog target;

  private View updateView;
  private View laterView;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    View view;
    // Construction fails if either button id is missing, and the quoted method name goes into the
    // error message.
    view = Utils.findRequiredView(source, R.id.update, "method 'update'");
    updateView = view;
    view.setOnClickListener(new UpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.later, "method 'later'");
    laterView = view;
    view.setOnClickListener(new LaterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    updateView.setOnClickListener(null);
    updateView = null;
    laterView.setOnClickListener(null);
    laterView = null;
  }
}
