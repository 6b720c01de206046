package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.scan2.ScanActivity;

/**
 * Starts the result's tick and count once the result panel has slid in.
 */
public class SlideInEndListener extends AnimatorListenerAdapter {
    final ScanActivity activity;

    public SlideInEndListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs if the slide is cancelled, since cancelling ends the animator.
        activity.animateCounter();
    }
}
