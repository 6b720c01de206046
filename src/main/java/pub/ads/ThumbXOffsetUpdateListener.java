/*
 * Moves the corner image and the top panel together horizontally. The image goes to the animated
 * int x, and the panel sits DimenUtil.dpToPx(10) pixels to its left, so a value of 200 puts the
 * panel at 200 minus that offset.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class ThumbXOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public ThumbXOffsetUpdateListener(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newVal = (int) animation.getAnimatedValue();
        SplashActivity.getCornerImage(owner).setX(newVal);
        SplashActivity.getPanelTop(owner).setX(newVal- DimenUtil.dpToPx(10));
    }
}
