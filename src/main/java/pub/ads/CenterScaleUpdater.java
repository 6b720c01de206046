/*
 * Scales the panel's centerLayer evenly on both axes to each animated value, growing it from 0 to
 * 1 while playIntro runs.
 */
package pub.ads;

import android.animation.ValueAnimator;

class CenterScaleUpdater implements ValueAnimator.AnimatorUpdateListener {

    final BoostPanel panel;

    CenterScaleUpdater(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animVal = (Float) animation.getAnimatedValue();
        panel.centerLayer.setScaleX(animVal);
        panel.centerLayer.setScaleY(animVal);
    }
}
