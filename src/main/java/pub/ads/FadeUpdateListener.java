package pub.ads;

import android.animation.ValueAnimator;

import app.scan2.ScanActivity;

/**
 * Fades the result's count text in with the animator's value.
 */
public class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ScanActivity activity;

    public FadeUpdateListener(ScanActivity activity) {
        this.activity = activity;
    }

    /**
     * Expects Float values from 0 (invisible) to 1 (opaque).
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ScanActivity.getCountdownText(activity).setAlpha((Float) animation.getAnimatedValue());
    }
}
