/*
 * Binds the recent-list layout into a RecentFragment: four views go into the fragment's fields and
 * the browse area is wired to call browseFile. unbind clears those fields, detaches that click
 * listener and forgets the target, so a second call throws IllegalStateException.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivik.pdfreader.edit.R;

public class RecentFragment_ViewBinding implements Unbinder {
  private RecentFragment target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View browseFileView;

  @UiThread
  public RecentFragment_ViewBinding(final RecentFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_local_toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivGiftBell = Utils.findRequiredViewAsType(source, R.id.fragment_local_iv_bell, "field 'ivGiftBell'", ImageView.class);
    target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_local_tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recent_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain View since only its click is used; the quoted string names the method
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.fragment_local_browse_layout, "method 'browseFile'");
    browseFileView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a quick double tap calls browseFile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.browseFile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivGiftBell = null;
    target.mTvToolbar = null;
    target.recyclerView = null;

    browseFileView.setOnClickListener(null);
    browseFileView = null;
  }
}
