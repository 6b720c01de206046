package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import widget.RollingTextView;

/**
 * When the roll ends, fixes each slot's current width as its layout width, then re-lays out.
 */
public class ProgressEndListener extends AnimatorListenerAdapter {

    final RollingTextView progressView;

    public ProgressEndListener(RollingTextView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RollingTextView.getAnimatedText(progressView).resetAnimation();
        RollingTextView.updateLayout(progressView);
    }
}
