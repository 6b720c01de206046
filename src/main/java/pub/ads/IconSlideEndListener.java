package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.cooler.CoolerActivity;

/**
 * When the animation it listens to ends, starts the activity's icon slide, so the two animations
 * run one after the other.
 */
public class IconSlideEndListener extends AnimatorListenerAdapter {
    final CoolerActivity activity;

    public IconSlideEndListener(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CoolerActivity.startIconSlide(this.activity);
    }
}
