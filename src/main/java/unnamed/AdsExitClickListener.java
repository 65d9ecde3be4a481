/*
 * Click handler for the exit control on the ads screen; it keeps the view binding and activity it
 * was built with, and passes each accepted click to the activity's exitsAds method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivik.pdfreader.edit.activity.AdsActivity;
import com.pelvivik.pdfreader.edit.activity.AdsActivity_ViewBinding;

/**
 * Extends the ButterKnife debouncing listener, so taps that come too close together are dropped
 * before doClick runs.
 */
public class AdsExitClickListener extends DebouncingOnClickListener {
    final AdsActivity activity;
    final AdsActivity_ViewBinding binding;

    public AdsExitClickListener( final AdsActivity_ViewBinding adsActivityViewBinding, final AdsActivity adsActivity) {
        super();

        this.binding = adsActivityViewBinding;
        this.activity = adsActivity;
    }

    @Override
    public void doClick( final View view) {
        this.activity.exitsAds();
    }
}
