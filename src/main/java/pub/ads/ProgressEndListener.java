/*
 * When the digit-roll animator ends, commits each slot's current width as its layout width through
 * resetAnimation, then asks the view to update its layout to match.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import widget.RollingDigitView;

public class ProgressEndListener extends AnimatorListenerAdapter {

    final RollingDigitView progressView;

    public ProgressEndListener(RollingDigitView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RollingDigitView.getAnimatedText(progressView).resetAnimation();
        RollingDigitView.updateLayout(progressView);
    }
}
