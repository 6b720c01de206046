/*
 * When the animation it listens to ends, starts the activity's bounce animation, so the two
 * animations run one after the other.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.cooler.CoolerActivity;

public class AnimationEndHideListener extends AnimatorListenerAdapter {
    final CoolerActivity activity;

    public AnimationEndHideListener(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CoolerActivity.startBounceAnimation(this.activity);
    }
}
