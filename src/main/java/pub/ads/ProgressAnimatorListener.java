package pub.ads;

import android.animation.ValueAnimator;

import app.cooler2.CoolerActivity;

/**
 * Shows each animated level as two digits in the home hub's rolling view.
 */
public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final CoolerActivity activity;

    public ProgressAnimatorListener(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, because a float animator would fail this cast.
        int level = (Integer) animation.getAnimatedValue();
        // Reuses the activity's buffer on every frame. It is cleared first so digits from the
        // previous frame do not remain.
        StringBuilder text = CoolerActivity.getTextBuffer(activity);
        text.setLength(0);
        // Pads to two digits: 7 shows as "07" and 42 stays "42". A value of 100 or more shows all
        // its digits.
        if (level < 10) text.append('0');
        text.append(level);
        CoolerActivity.getDigitView(activity).setText(text.toString());
    }
}
