package pub.ads;

import android.animation.ValueAnimator;

import widget.RollingTextView;

/**
 * Each frame, moves every rolling slot to the current progress, then re-lays out and redraws the
 * view.
 */
public class ProgressUpdater2 implements ValueAnimator.AnimatorUpdateListener {

    final RollingTextView progressView;

    public ProgressUpdater2(RollingTextView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The fraction runs from 0 to 1, and a slot commits its target char only at exactly 1.
        RollingTextView.getAnimatedText(progressView).advance(animation.getAnimatedFraction());
        RollingTextView.updateLayout(progressView);
        progressView.invalidate();
    }
}
