/*
 * When the watched animator ends, starts two follow-up splash animations in order, first
 * runPulseOut and then runFadeIn; this also happens after a cancel.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.splash.SplashActivity;

public class ThumbShowEndListener extends AnimatorListenerAdapter {
    final SplashActivity owner;

    public ThumbShowEndListener(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        SplashActivity.runPulseOut(owner);
        SplashActivity.runFadeIn(owner);
    }
}
