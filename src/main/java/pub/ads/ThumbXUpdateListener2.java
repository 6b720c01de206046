/*
 * Moves the left icon and the left panel together horizontally. The icon takes the animated int x,
 * and the panel is placed DimenUtil.dpToPx(10) pixels further left, so the two stay in step on
 * each frame.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class ThumbXUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public ThumbXUpdateListener2(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newVal = (int) animation.getAnimatedValue();
        SplashActivity.getIconLeft(owner).setX(newVal);
        SplashActivity.getPanelLeft(owner).setX(newVal- DimenUtil.dpToPx(10));
    }
}
