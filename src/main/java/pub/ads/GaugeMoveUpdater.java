/*
 * Moves the panel's bubbleLayer to each animated Y value, an integer in pixels running from screen
 * height down to its resting position.
 */
package pub.ads;

import android.animation.ValueAnimator;

class GaugeMoveUpdater implements ValueAnimator.AnimatorUpdateListener {

    final BoostPanel panel;

    GaugeMoveUpdater(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        panel.bubbleLayer.setY(((Integer) animation.getAnimatedValue()).intValue());
    }
}
