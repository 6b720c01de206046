package pub.ads;

import android.animation.ValueAnimator;

/**
 * Moves the bottom sheet up.
 */
class OverlayYAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    OverlayYAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Sets the sheet's absolute y each frame; the animator must give Float values.
        host.bottomSheet.setY(((Float) animation.getAnimatedValue()).floatValue());
    }
}
