/*
 * Looks up the document row's views by id and stores them in a PDFViewHolder, then clears them on
 * unbind so the holder stops referencing the layout. A missing id throws during construction.
 * unbind throws on a second call because it nulls target before clearing the fields.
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

public class RecentAdapter$PDFViewHolder_ViewBinding implements Unbinder {

  private RecentAdapter$PDFViewHolder target;

  @UiThread
  public RecentAdapter$PDFViewHolder_ViewBinding(RecentAdapter$PDFViewHolder target,
      View source) {
    this.target = target;

    // view and viewMenu are only used as click targets, so they are stored as plain View with no
    // type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.viewMenu = Utils.findRequiredView(source, R.id.viewMenu, "field 'viewMenu'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentAdapter$PDFViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.viewMenu = null;
  }
}
