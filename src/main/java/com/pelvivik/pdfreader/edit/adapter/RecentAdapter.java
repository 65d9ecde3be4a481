/*
 * Feeds a RecyclerView a list of recent documents, sized for two columns, with one ad row at the
 * top. Position 0 is always the ad slot: setItems puts a placeholder Object there, addAd or
 * replaceAd swap a NativeAd in, and each later position is cast to DocumentInfo when bound. The
 * adapter edits the very list passed to its constructor, so the caller's list changes too. The
 * holders read context, thumbDir, itemWidth, itemHeight and both listeners from this adapter.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.pelvivik.pdfreader.edit.R;

import java.util.List;

import unnamed.AppUtils;
import unnamed.DocumentInfo;
import unnamed.DocumentClickListener;
import unnamed.DocumentMenuListener;

public class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ADS = 0;
    private final int TYPE_PDF = 1;
    private LayoutInflater inflater;
    private List<Object> items;
    Context context;
    DocumentClickListener itemClickListener;
    DocumentMenuListener menuListener;

    String thumbDir;


    /**
     * context must be an Activity, because its window manager supplies the screen size that the
     * item sizes are computed from.
     */
    public RecentAdapter(Context context, List<Object> list) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.thumbDir = AppUtils.getThumbDir(context) + "/";

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: a 1080-pixel-wide screen gives (1080 - 24) / 2 = 528 for itemWidth, and 528 ×
        // 1.3593156 ≈ 717.7, cast to 717, for itemHeight.
        itemWidth = (size.x - 24) / 2;
        itemHeight = (int) (itemWidth * 1.3593156f);
    }

    public void addAd(NativeAd ads) {
        // Takes the placeholder's row 0 only in a non-empty list whose first entry is not already an
        // ad, so repeated calls show at most one ad in front.
        if (items != null && !items.isEmpty() && !(items.get(0) instanceof NativeAd)) {
            items.set(0, ads);
            notifyDataSetChanged();
        }
    }

    public void replaceAd(NativeAd ads, int position) {
        // The replacement is made only while another entry follows position: with 5 items,
        // positions 0 to 3 are replaced and 4 is ignored.
        if (getItemCount() > position + 1) {
            items.set(position, ads);
            notifyItemChanged(position);
        }
    }


    /**
     * Inserting at 0 shifts every existing entry one position later.
     */
    public void addItem(Object item) {
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void setItems(List<DocumentInfo> newItems) {
        // Replaces the whole content, including any ad shown, and leaves the documents behind one
        // placeholder; for example, 3 documents give 4 items.
        items.clear();
        items.addAll(newItems);
        // placeholder occupying the ad row at position 0
        addItem(new Object());
        notifyDataSetChanged();
    }

    public void setItemClickListener(DocumentClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMenuClickListener(DocumentMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ADS;
        } else {
            return TYPE_PDF;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (holder.getItemViewType()) {
                case TYPE_ADS:
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    // The ad row spans all columns when the layout manager is a
                    // StaggeredGridLayoutManager; under any other manager its params stay as they
                    // are.
                    if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams params =
                                (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                        params.setFullSpan(true);
                        holder.itemView.setLayoutParams(params);
                    }
                    if (holder instanceof RecentAdapter$AdsViewHolder) {
                        RecentAdapter$AdsViewHolder viewHolder = (RecentAdapter$AdsViewHolder) holder;
                        NativeAd ads = (NativeAd) items.get(position);
                        if (ads != null) {
                            viewHolder.bindAd(ads);
                        }
                    }
                    break;
                case TYPE_PDF:
                    if (holder instanceof RecentAdapter$PDFViewHolder) {
                        RecentAdapter$PDFViewHolder viewHolder = (RecentAdapter$PDFViewHolder) holder;
                        DocumentInfo item = (DocumentInfo) items.get(position);
                        if (item != null) {
                            viewHolder.bindItem(item);
                        }
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown viewType leaves holder null; getItemViewType only produces the two handled
        // types.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_ADS:
                view = inflater.inflate(R.layout.item_ads_recent, parent, false);
                holder = new RecentAdapter$AdsViewHolder(this, view);
                break;
            case TYPE_PDF:
                view = inflater.inflate(R.layout.item_file_thumb_recent, parent, false);
                holder = new RecentAdapter$PDFViewHolder(this, view);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Size in pixels of one document cell, derived from the screen and set once in the
     * constructor; the ad's media height is scaled from itemWidth as well.
     */
    int itemWidth;
    int itemHeight;
}
