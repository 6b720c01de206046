package pub.ads;

import android.animation.ValueAnimator;

/**
 * Moves the current app's icon across.
 */
class FloatingXAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    FloatingXAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Sets the absolute X in pixels in the parent's coordinates; the values must be Float.
        host.floatingFrame.setX(((Float) animation.getAnimatedValue()).floatValue());
    }
}
