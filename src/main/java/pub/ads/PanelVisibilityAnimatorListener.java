package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The flying image shows while it flies.
 */
class PanelVisibilityAnimatorListener extends AnimatorListenerAdapter {
    final FloatingAdOverlay host;

    PanelVisibilityAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The image shows only while the flight runs.
        host.flyingImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Hidden again on end, which also follows a cancel, so a cancelled flight hides it too.
        host.flyingImage.setVisibility(View.GONE);
    }
}
