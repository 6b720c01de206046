package pub.ads;

import android.animation.ValueAnimator;

/**
 * Slides the app list in from the right.
 */
class ImageXAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    ImageXAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must give Float values; each frame sets the list's absolute x, not an
        // offset.
        host.recyclerView.setX(((Float) animation.getAnimatedValue()).floatValue());
    }
}
