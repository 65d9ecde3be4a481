/*
 * Lists selectable items for browsing, each shown as an image and a name. BaseItemAdapter drives
 * the list through untyped hooks. Each override here casts the holder to ItemViewHolder and the
 * item to SelectableItem, then calls a typed overload, and the typed overloads carry the behavior.
 * A tap forwards the item to the OnFileSelectedListener if one has been set.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelvivik.pdfreader.edit.R;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.OnFileSelectedListener;
import unnamed.SelectableItem;

public class BrowseFileAdapter extends BaseItemAdapter {

    private OnFileSelectedListener itemClickListener;

    public BrowseFileAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_browse_file;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return createItemViewHolder(view);
    }

    /**
     * The casts assume every holder came from createViewHolder and every item is a SelectableItem;
     * anything else throws ClassCastException.
     */
    @Override
    protected void onItemClick(RecyclerView.ViewHolder holder, View view, Object item) {
        onItemClick((ItemViewHolder) holder, view, (SelectableItem) item);
    }

    @Override
    protected void onItemLongClick(RecyclerView.ViewHolder holder, View view, Object item) {
        // Long clicks are routed to the typed onItemLongClick, which does nothing.
        onItemLongClick((ItemViewHolder) holder, view, (SelectableItem) item);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item) {
        bindItem((ItemViewHolder) holder, (SelectableItem) item);
    }

    protected void onItemClick(ItemViewHolder holder, View view, SelectableItem item) {
        // With no listener set, taps do nothing.
        if (this.itemClickListener != null) {
            this.itemClickListener.onFileSelected(item);
        }
    }

    protected void onItemLongClick(ItemViewHolder holder, View view, SelectableItem item) {
    }

    protected void bindItem(ItemViewHolder holder, SelectableItem item) {
        // The item's id is passed straight in as a drawable resource id, so it must name an image
        // resource.
        holder.mIvCoverImageView.setImageResource(item.getId());
        holder.mTvTitle.setText(item.getName());
    }

    public void setItemClickListener(OnFileSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Wraps a view already supplied by the base class; it does not inflate anything itself.
     */
    protected ItemViewHolder createItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }
}
