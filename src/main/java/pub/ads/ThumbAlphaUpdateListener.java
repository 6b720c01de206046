/*
 * Fades the splash screen's right panel by copying each animated value into its alpha, so the
 * animator must produce float values, such as 0 to 1.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class ThumbAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public ThumbAlphaUpdateListener(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float newVal = (float) animation.getAnimatedValue();
        SplashActivity.getPanelRight(owner).setAlpha(newVal);
    }
}
