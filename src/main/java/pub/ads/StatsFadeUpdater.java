/*
 * Sets both stats texts to the same alpha on each frame, fading them from invisible to opaque over
 * the 500 ms animation.
 */
package pub.ads;

import android.animation.ValueAnimator;

class StatsFadeUpdater implements ValueAnimator.AnimatorUpdateListener {

    final BoostPanel panel;

    StatsFadeUpdater(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animVal = (Float) animation.getAnimatedValue();
        panel.statusText.setAlpha(animVal);
        panel.sizeText.setAlpha(animVal);
    }
}
