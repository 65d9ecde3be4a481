/*
 * Feeds a two-column grid that mixes PDF documents and native ads in one list. The constructor
 * measures the screen to derive a shared cell width and height, which both holder types read when
 * sizing images. It also stores the storage path where PDFViewHolder looks for cover files. Each
 * position's view type comes from the item's class: DocumentInfo gives a PDF row and anything else
 * gives an ad row. Holders read the listeners, context, sizes and folder from package-private
 * fields here rather than receiving them as arguments.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.pelvivik.pdfreader.edit.R;

import java.util.List;

import unnamed.DocumentInfo;
import unnamed.DocumentClickListener;
import unnamed.DocumentMenuListener;
import unnamed.FileUtils;

public class LocalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int viewTypePdf = 0;
    private final int viewTypeAds = 1;

    /**
     * Supplied by the caller and changed in place by setItems and replaceItems, so the caller's
     * list ends up with the same contents.
     */
    private List<Object> items;
    DocumentClickListener itemClickListener;
    DocumentMenuListener menuClickListener;
    private LayoutInflater inflater;
    Context context;

    private int screenWidth;
    int itemWidth, itemHeight;
    String pdfFolder;

    public LocalAdapter(Context context, List<Object> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // The trailing slash lets PDFViewHolder append a file name directly.
        pdfFolder = FileUtils.getStoragePath(context) + "/";
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException here.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        // Two columns with 24 px subtracted for spacing; a 1080 px wide screen gives (1080 - 24) /
        // 2 = 528 px.
        itemWidth = (screenWidth - 24) / 2;
        // Makes each cell taller than it is wide; 528 * 1.3593156 = 717.7, truncated to 717 px.
        itemHeight = (int) (itemWidth * 1.3593156F);
    }

    /**
     * Clears first so the list holds only the new documents, then redraws every row.
     */
    public void replaceItems(List<DocumentInfo> documents) {
        this.items.clear();
        this.items.addAll(documents);
        notifyDataSetChanged();
    }

    public void setItemClickListener(DocumentClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMenuClickListener(DocumentMenuListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setItems(List<DocumentInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Any item that is not a DocumentInfo, including null, is treated as an ad and is later
        // cast to NativeAd.
        return item instanceof DocumentInfo ? viewTypePdf : viewTypeAds;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a failed cast, is printed, and the row keeps
        // whatever it showed before.
        try {
            switch (holder.getItemViewType()) {
                case viewTypePdf:
                    PDFViewHolder viewHolder = (PDFViewHolder) holder;
                    DocumentInfo pdf = (DocumentInfo) this.items.get(position);
                    if (pdf != null) {
                        viewHolder.bindPdf(pdf);
                    }
                    break;
                case viewTypeAds:
                    AdsViewHolder adsHolder = (AdsViewHolder) holder;
                    NativeAd ads = (NativeAd) this.items.get(position);
                    if (ads != null) {
                        adsHolder.bindAd(ads);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case viewTypePdf:
                vh = new PDFViewHolder(this, inflater.inflate(R.layout.item_pdf_file, parent, false));
                break;
            case viewTypeAds:
                vh = new AdsViewHolder(this, inflater.inflate(R.layout.item_ads, parent, false));
                break;
            default:
                break;
        }
        return vh;
    }

}
