/*
 * Animator listener that tells an AdsActivity to start loading its ad once an animation ends; it
 * ignores the start, repeat and cancel events.
 */
package unnamed;

import android.animation.Animator;

import com.pelvivik.pdfreader.edit.activity.AdsActivity;

public class AdsAnimatorListener implements Animator.AnimatorListener {
    final AdsActivity activity;

    public AdsAnimatorListener(AdsActivity adsActivity) {
        this.activity = adsActivity;
    }

    @Override
    public void onAnimationEnd( final Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation still starts
        // the ad load.
        AdsActivity.startAdLoad(this.activity);
    }

    @Override
    public void onAnimationCancel( final Animator animator) {}

    @Override
    public void onAnimationRepeat( final Animator animator) {}

    @Override
    public void onAnimationStart( final Animator animator) {}
}
