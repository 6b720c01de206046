/*
 * Fades the splash screen's top panel by copying each animated value into its alpha, so the
 * animator must produce float values, such as 0 to 1.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class ThumbAlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public ThumbAlphaUpdateListener2(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float newVal = (float) animation.getAnimatedValue();
        SplashActivity.getPanelTop(owner).setAlpha(newVal);
    }
}
