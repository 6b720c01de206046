package pub.ads;

import android.animation.ValueAnimator;

/**
 * Moves the current app's icon up.
 */
class ImageYAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    ImageYAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame sets the frame's absolute y from the animator's Float value.
        host.floatingFrame.setY(((Float) animation.getAnimatedValue()).floatValue());
    }
}
