/*
 * Shows one recent document as a cover, a title and a summary, and routes taps on the row or its
 * menu button to the listeners held by RecentAdapter. bindItem records the DocumentInfo and sets
 * this holder as the click listener, so onClick reports the document most recently bound.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivik.pdfreader.edit.R;

import java.io.File;

import unnamed.DocumentInfo;
import unnamed.ImageLoader;
import unnamed.AppUtils;

class RecentAdapter$PDFViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.viewMenu)

    View viewMenu;

    private DocumentInfo item;

    final RecentAdapter adapter;

    RecentAdapter$PDFViewHolder(RecentAdapter adapter , View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    final void bindItem(DocumentInfo item) {
        if (item == null) {
            return;
        }
        // The cover is read from a file in the adapter's thumbnail folder, named from the document
        // name plus "_0". When that file is absent, the placeholder drawable itself is loaded at
        // the same size, so a recycled row does not keep an earlier cover.
        File file = new File(adapter.thumbDir + AppUtils.toThumbName(item.getName()) + "_0");
        if (file.exists()) {
            ImageLoader.with(adapter.context).load(file).resize(adapter.itemWidth, adapter.itemHeight)
                    .placeholder(R.drawable.ic_thumb_holder).centerCrop().into(ivCover);
        } else {
            ImageLoader.with(adapter.context).load(Integer.valueOf(R.drawable.ic_thumb_holder))
                    .resize(adapter.itemWidth, adapter.itemHeight).centerCrop().into(ivCover);
        }

        this.item = item;

        // Every ".pdf" in the name is dropped, case-sensitively: "report.pdf" shows as "report",
        // while "SCAN.PDF" stays unchanged.
        tvTitle.setText(item.getName().replace(".pdf", ""));
        tvTime.setText(item.getSummary());
        viewMenu.setOnClickListener(this);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
                if (adapter.itemClickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's
                    // position is pending an update, and that value is passed on as is.
                    adapter.itemClickListener.onDocumentClick(item, getAdapterPosition());
                }
                break;
            case R.id.viewMenu:
                if (adapter.menuListener != null)
                    adapter.menuListener.onMenuClick(v, item);
                break;
            default:
                break;
        }
    }
}
