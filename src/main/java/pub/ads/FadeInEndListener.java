/*
 * When the fade-in ends, makes the activity's message text visible and then starts the follow-up
 * animator, if one was given.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import app.cooler.CoolerActivity;

public class FadeInEndListener extends AnimatorListenerAdapter {
    final CoolerActivity activity;
    final ObjectAnimator animator;

    public FadeInEndListener(CoolerActivity activity, ObjectAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CoolerActivity.getMessageText(this.activity).setVisibility(View.VISIBLE);
        // A null animator is allowed: the message still appears and the chain stops here.
        if (this.animator != null) {
            this.animator.start();
        }

    }
}
