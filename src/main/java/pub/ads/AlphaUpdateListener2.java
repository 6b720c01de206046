/*
 * Applies each frame of a float ValueAnimator as the alpha of the activity's temperature text and
 * result layout, so both fade together.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.cooler.CoolerActivity;

public class AlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    final CoolerActivity activity;

    public AlphaUpdateListener2(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that yields Float values, such as one from
        // ValueAnimator.ofFloat.
        float value = (Float)animation.getAnimatedValue();
        CoolerActivity.getTemperatureText(this.activity).setAlpha(value);
        CoolerActivity.getResultLayout(this.activity).setAlpha(value);
    }
}
