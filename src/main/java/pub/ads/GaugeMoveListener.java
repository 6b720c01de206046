/*
 * Once bubbleLayer finishes rising into place, starts the rotor spin, which is the next stage of
 * the panel's sequence.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GaugeMoveListener extends AnimatorListenerAdapter {

    final BoostPanel panel;

    GaugeMoveListener(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        panel.spinIcon();
    }
}
