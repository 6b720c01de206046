package pub.ads;

import android.animation.ValueAnimator;

/**
 * Moves the flying image up and down.
 */
class PanelYAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    PanelYAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Sets the absolute y each frame from the animator's Float value.
        host.flyingImage.setY(((Float) animation.getAnimatedValue()).floatValue());
    }
}
