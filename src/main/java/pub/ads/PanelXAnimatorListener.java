package pub.ads;

import android.animation.ValueAnimator;

/**
 * Moves the flying image across.
 */
class PanelXAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    PanelXAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Sets the absolute x each frame from the animator's Float value.
        host.flyingImage.setX(((Float) animation.getAnimatedValue()).floatValue());
    }
}
