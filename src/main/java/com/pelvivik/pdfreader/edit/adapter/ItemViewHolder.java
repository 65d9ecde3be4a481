/*
 * Holds the cover image and title views of one browse row; ButterKnife binds them when the holder
 * is built, and BrowseFileAdapter.bindItem fills them.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivik.pdfreader.edit.R;

class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_item_cover)
    ImageView mIvCoverImageView;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public ItemViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
