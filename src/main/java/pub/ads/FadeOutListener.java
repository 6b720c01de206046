/*
 * When bubbleLayer's scale-out ends, starts the panel's next stage, playIntro, which scales
 * centerLayer in and starts the scan.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeOutListener extends AnimatorListenerAdapter {

    final BoostPanel panel;

    FadeOutListener(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        panel.playIntro();
    }
}
