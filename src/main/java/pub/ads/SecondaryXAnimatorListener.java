package pub.ads;

import android.animation.ValueAnimator;

/**
 * Slides the app list back after its first app is taken.
 */
class SecondaryXAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    SecondaryXAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each float becomes the list's absolute x in pixels; the animator must produce floats.
        host.recyclerView.setX(((Float) animation.getAnimatedValue()).floatValue());
    }
}
