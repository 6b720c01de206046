/*
 * Moves the left icon and the left panel together vertically. The icon takes the animated int y,
 * and the panel is placed DimenUtil.dpToPx(9) pixels higher, so the two stay in step on each
 * frame.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class ThumbYUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public ThumbYUpdateListener2(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newVal = (int) animation.getAnimatedValue();
        SplashActivity.getIconLeft(owner).setY(newVal);
        SplashActivity.getPanelLeft(owner).setY(newVal- DimenUtil.dpToPx(9));
    }
}
