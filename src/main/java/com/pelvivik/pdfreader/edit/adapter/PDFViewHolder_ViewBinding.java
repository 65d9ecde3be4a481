/*
 * Looks up the five views of a PDF grid cell, assigns them to a PDFViewHolder, and clears them on
 * unbind. The card and menu are taken as plain views and the others as typed views, so a missing
 * view or a wrong type fails at lookup. unbind nulls target first, so only the first call clears
 * the fields and later calls throw IllegalStateException.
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

public class PDFViewHolder_ViewBinding implements Unbinder {
  private PDFViewHolder target;

  @UiThread
  public PDFViewHolder_ViewBinding(PDFViewHolder target, View source) {
    this.target = target;

    // Taken as a plain View because the holder only attaches a click listener to it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_item_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvTime'", TextView.class);
    target.viewMenu = Utils.findRequiredView(source, R.id.view_item_menu, "field 'viewMenu'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.viewMenu = null;
  }
}
