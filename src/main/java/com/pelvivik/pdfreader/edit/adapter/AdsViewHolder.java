/*
 * Holds one grid row that shows a native ad inside LocalAdapter's list. ButterKnife fills the view
 * fields from the row on construction. bindAd copies the ad's title, body, media, icon and rating
 * into those views and sizes the media view from the adapter's item width. Rows with a star rating
 * get smaller text to make room for the rating bar.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.pelvivik.pdfreader.edit.R;

class AdsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.mv_ads)
    MediaView mvAdsThumb;

    @BindView(R.id.iv_ads_icon)
    ImageView ivAdsIcon;

    @BindView(R.id.tv_ads_title)
    TextView tvAdsTitle;

    @BindView(R.id.tv_ads_body)
    TextView tvAdsContent;

    @BindView(R.id.btn_ads_main)
    Button btnAds;

    @BindView(R.id.rb_ads_rate)
    RatingBar rbRateAds;

    private View adView;
    final LocalAdapter adapter;

    AdsViewHolder(LocalAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.adView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null ad leaves the row showing whatever it held before.
     */
    final void bindAd(NativeAd ads) {
        if (ads != null) {
            // Detaching first lets a recycled row that showed another ad be registered afresh for
            // this ad's interactions.
            ads.unregisterView();
            ads.registerViewForInteraction(adView);
            tvAdsTitle.setText(ads.getAdTitle());
            tvAdsContent.setText(ads.getAdBody());
            mvAdsThumb.setNativeAd(ads);
            // Media height is 0.865 of the column width; for a 528 px column that is (int) 456.72
            // = 456 px.
            mvAdsThumb.getLayoutParams().height = (int) (adapter.itemWidth * 0.865);
            NativeAd.downloadAndDisplayImage(ads.getAdIcon(), ivAdsIcon);
            if (ads.getAdStarRating() != null) {
                rbRateAds.setVisibility(View.VISIBLE);
                rbRateAds.setRating((float) ads.getAdStarRating().getValue());
                tvAdsTitle.setTextSize(12);
                tvAdsContent.setTextSize(8);
            } else {
                // Without a rating the bar is removed from layout and larger text fills the space.
                rbRateAds.setVisibility(View.GONE);
                tvAdsTitle.setTextSize(16);
                tvAdsContent.setTextSize(12);
            }
        }
    }

}
