/*
 * Moves the right icon and the right panel together horizontally. The icon takes the animated int
 * x, and the panel is placed DimenUtil.dpToPx(10) pixels further left, so the two stay in step on
 * each frame.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class ThumbXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public ThumbXUpdateListener(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newVal = (int) animation.getAnimatedValue();
        SplashActivity.getIconRight(owner).setX(newVal);
        SplashActivity.getPanelRight(owner).setX(newVal- DimenUtil.dpToPx(10));
    }
}
