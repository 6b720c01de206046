package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the intro panel has faded in, it is marked shown and the bottom sheet comes up.
 */
class PanelStateAnimatorListener extends AnimatorListenerAdapter {
    final FloatingAdOverlay host;

    PanelStateAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Marked shown before the sheet rises; onAnimationEnd also runs after a cancel.
        host.introShown = true;
        host.raiseBottomSheet();
    }
}
