package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the bottom sheet is up, the tap hint shows or hides as the overlay allows.
 */
class AutoHideAnimatorListener extends AnimatorListenerAdapter {
    final FloatingAdOverlay host;

    AutoHideAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs only when the animation ends, so the hint is updated once the sheet is fully up.
        host.updateGifState();
    }
}
