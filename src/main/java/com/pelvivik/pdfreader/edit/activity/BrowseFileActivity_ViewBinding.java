/*
 * Butter Knife binder for BrowseFileActivity: the constructor assigns the toolbar, path label,
 * list and empty-list label from the source view, and unbind clears them.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivik.pdfreader.edit.R;

public class BrowseFileActivity_ViewBinding implements Unbinder {
  private BrowseFileActivity target;

  @UiThread
  public BrowseFileActivity_ViewBinding(BrowseFileActivity target, View source) {
    this.target = target;

    // Each lookup throws with its description if the view is missing or has another type.
    target.mTvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_no_item, "field 'mTvNoItem'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'mTvPath'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseFileActivity target = this.target;
    // Bindings can be released only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoItem = null;
    target.mRecyclerView = null;
    target.mTvPath = null;
    target.mToolbar = null;
  }
}
