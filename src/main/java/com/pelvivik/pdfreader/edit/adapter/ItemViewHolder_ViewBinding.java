/*
 * Assigns an ItemViewHolder's cover and title fields from its row and clears them later. Each
 * lookup requires the view to exist with the given type. unbind nulls target first, so a repeated
 * call throws IllegalStateException instead of clearing the fields again.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivik.pdfreader.edit.R;

public class ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  @UiThread
  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    target.mIvCoverImageView = Utils.findRequiredViewAsType(source, R.id.iv_item_cover, "field 'mIvCoverImageView'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCoverImageView = null;
    target.mTvTitle = null;
  }
}
