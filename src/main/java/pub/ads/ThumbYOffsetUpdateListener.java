/*
 * Moves the corner image and the top panel together vertically. The image goes to the animated int
 * y, and the panel sits DimenUtil.dpToPx(9) pixels above it, so a value of 300 puts the panel at
 * 300 minus that offset.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class ThumbYOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public ThumbYOffsetUpdateListener(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newVal = (int) animation.getAnimatedValue();
        SplashActivity.getCornerImage(owner).setY(newVal);
        SplashActivity.getPanelTop(owner).setY(newVal- DimenUtil.dpToPx(9));
    }
}
