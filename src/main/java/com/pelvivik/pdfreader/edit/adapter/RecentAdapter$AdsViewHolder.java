/*
 * Holds the views of the ad row that RecentAdapter puts at position 0 and fills them from a
 * NativeAd. The holder takes the adapter so it can read its context and its computed itemWidth.
 * bindAd sets the texts, sizes the media view and then registers the row for ad interaction.
 */
package com.pelvivik.pdfreader.edit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.pelvivik.pdfreader.edit.R;

class RecentAdapter$AdsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.mvAdsThumb)
    MediaView mvAdsThumb;
    @BindView(R.id.tvAdTitle)

    TextView tvAdTitle;
    @BindView(R.id.tvAdContent)

    TextView tvAdContent;
    @BindView(R.id.viewAdContainer)

    LinearLayout viewAdContainer;
    @BindView(R.id.native_ad_call_to_action)
    TextView nativeAdCallToAction;
    @BindView(R.id.view)

    View view;

    final RecentAdapter adapter;

    RecentAdapter$AdsViewHolder(RecentAdapter adapter , View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    final void bindAd(NativeAd ads) {
        if (ads != null) {
            // The container survives recycling, so the choices view of an earlier ad is removed
            // before this ad's is added.
            viewAdContainer.removeAllViews();
            viewAdContainer.addView(new AdChoicesView(adapter.context, ads, true));
            // Detaches the ad from any view it was registered to before, so the
            // registerViewForInteraction call at the end starts from a clean state.
            ads.unregisterView();
            view.setVisibility(View.VISIBLE);
            tvAdTitle.setSelected(true);
            tvAdTitle.setText(ads.getAdTitle());
            tvAdContent.setSelected(true);
            tvAdContent.setText(ads.getAdBody());
            mvAdsThumb.setNativeAd(ads);
            // Media height follows the column width: with itemWidth 528, 528 × 0.865 = 456.72,
            // which is cast to 456 pixels.
            mvAdsThumb.getLayoutParams().height = (int)(adapter.itemWidth * 0.865);
            nativeAdCallToAction.setText(ads.getAdCallToAction());
            ads.registerViewForInteraction(view);
        }

    }
}
