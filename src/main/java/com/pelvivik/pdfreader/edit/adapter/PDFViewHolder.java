/*
 * Shows one PDF document in LocalAdapter's grid as a cover image, title and summary, and routes
 * taps to the adapter's listeners. bindPdf looks in the adapter's storage folder for a cover file
 * named after the document and loads it at the adapter's cell size. If no such file exists, it
 * loads the default thumbnail instead. The holder keeps the bound document so onClick can pass it
 * on. Card taps go to the item listener with the current position, and menu taps go to the menu
 * listener.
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
import unnamed.FileUtils;
import unnamed.ImageLoader;

class PDFViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.view)
    View view;

    @BindView(R.id.iv_item_cover)
    ImageView ivCover;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_item_time)
    TextView tvTime;

    @BindView(R.id.view_item_menu)
    View viewMenu;

    private DocumentInfo pdf;
    final LocalAdapter adapter;

    PDFViewHolder(LocalAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    final void bindPdf(DocumentInfo item) {
        if (item != null) {
            // The path is folder + FileUtils.toFileKey(name) + "_0"; the cover is shown only if a
            // file already exists there.
            String coverName = adapter.pdfFolder + FileUtils.toFileKey(item.getName()) + "_0";
            File coverFile = new File(coverName);
            if (coverFile.exists()) {
                ImageLoader.with(adapter.context).load(coverFile).override(adapter.itemWidth, adapter.itemHeight).placeholder(R.mipmap.ic_pdf_default_thumbnai).applyOptions().into(ivCover);
            } else {
                ImageLoader.with(adapter.context).load(R.mipmap.ic_pdf_default_thumbnai).override(adapter.itemWidth, adapter.itemHeight).applyOptions().into(ivCover);
            }
            // Stored so that onClick reports the document this row currently shows after
            // recycling.
            this.pdf = item;
            // replace removes every ".pdf" occurrence, not only a trailing one; "a.pdf.pdf"
            // becomes "a".
            tvTitle.setText(item.getName().replace(".pdf", ""));
            tvTime.setText(item.getSummary());
            viewMenu.setOnClickListener(this);
            view.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
                if (adapter.itemClickListener != null) {
                    // The position is read at click time, so it reflects where the row is now
                    // rather than where it was bound.
                    adapter.itemClickListener.onDocumentClick(pdf, getAdapterPosition());
                }
                break;
            case R.id.view_item_menu:
                // Listeners are checked at click time, so listeners set after binding still take
                // effect.
                if (adapter.menuClickListener != null) {
                    adapter.menuClickListener.onMenuClick(v, pdf);
                }
                break;
        }
    }
}
