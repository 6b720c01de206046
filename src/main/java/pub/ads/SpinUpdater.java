/*
 * For each spin frame, sets rotorIcon's rotation in degrees and gives the panel a chance to spawn
 * a bubble.
 */
package pub.ads;

import android.animation.ValueAnimator;

class SpinUpdater implements ValueAnimator.AnimatorUpdateListener {

    final BoostPanel panel;

    SpinUpdater(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        panel.rotorIcon.setRotation((Float) animation.getAnimatedValue());
        panel.spawnBubble();
    }
}
