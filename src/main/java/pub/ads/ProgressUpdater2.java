/*
 * On each animator frame, passes the animated fraction from 0 to 1 to the view's AnimatedText so
 * every character slot moves. It then updates the layout and invalidates the view so the new frame
 * is drawn.
 */
package pub.ads;

import android.animation.ValueAnimator;

import widget.RollingDigitView;

public class ProgressUpdater2 implements ValueAnimator.AnimatorUpdateListener {

    final RollingDigitView progressView;

    public ProgressUpdater2(RollingDigitView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        RollingDigitView.getAnimatedText(progressView).advance(animation.getAnimatedFraction());
        RollingDigitView.updateLayout(progressView);
        progressView.invalidate();
    }
}
