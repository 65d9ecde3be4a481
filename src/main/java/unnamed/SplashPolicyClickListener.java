/*
 * Click handler for the policy link on the splash screen; it keeps the view binding and activity
 * it was built with, and passes each accepted click to the activity's onPolicy method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivik.pdfreader.edit.activity.SplashActivity;
import com.pelvivik.pdfreader.edit.activity.SplashActivity_ViewBinding;

/**
 * Extends the ButterKnife debouncing listener, so taps that come too close together are dropped
 * before doClick runs.
 */
public class SplashPolicyClickListener extends DebouncingOnClickListener {
    final SplashActivity activity;
    final SplashActivity_ViewBinding binding;

    public SplashPolicyClickListener(SplashActivity_ViewBinding splashActivityViewBinding, SplashActivity splashActivity) {
        super();

        this.binding = splashActivityViewBinding;
        this.activity = splashActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onPolicy();
    }
}
