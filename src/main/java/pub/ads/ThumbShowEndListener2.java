/*
 * Starts SplashActivity.runRightPanelAnimation when the watched animator ends. Because Android
 * also calls onAnimationEnd after a cancel, the chain continues if the animator is cancelled.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.splash.SplashActivity;

public class ThumbShowEndListener2 extends AnimatorListenerAdapter {
    final SplashActivity owner;

    public ThumbShowEndListener2(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        SplashActivity.runRightPanelAnimation(owner);
    }
}
