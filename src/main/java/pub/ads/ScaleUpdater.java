/*
 * Shrinks the panel's bubbleLayer evenly on both axes to each animated value, from 1 down to 0,
 * while fadeOutIntro runs.
 */
package pub.ads;

import android.animation.ValueAnimator;

class ScaleUpdater implements ValueAnimator.AnimatorUpdateListener {

    final BoostPanel panel;

    ScaleUpdater(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float val = (Float) animation.getAnimatedValue();
        panel.bubbleLayer.setScaleX(val);
        panel.bubbleLayer.setScaleY(val);
    }
}
