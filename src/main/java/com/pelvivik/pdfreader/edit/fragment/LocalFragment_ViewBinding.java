/*
 * Binds four views of a LocalFragment layout into the fragment's fields and later clears them.
 * unbind drops those references and forgets the target, so it works only once.
 */
package com.pelvivik.pdfreader.edit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivik.pdfreader.edit.R;

public class LocalFragment_ViewBinding implements Unbinder {
  private LocalFragment target;

  @UiThread
  public LocalFragment_ViewBinding(LocalFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_local_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_local_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_local_tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.ivGiftBell = Utils.findRequiredViewAsType(source, R.id.fragment_local_iv_bell, "field 'ivGiftBell'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalFragment target = this.target;
    // A second unbind lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mToolbar = null;
    target.mTvToolbar = null;
    target.ivGiftBell = null;
  }
}
