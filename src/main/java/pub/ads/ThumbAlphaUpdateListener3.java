/*
 * Fades the splash screen's left panel by copying each animated value into its alpha, so the
 * animator must produce float values, such as 1 to 0.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class ThumbAlphaUpdateListener3 implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public ThumbAlphaUpdateListener3(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float newVal = (float) animation.getAnimatedValue();
        SplashActivity.getPanelLeft(owner).setAlpha(newVal);
    }
}
