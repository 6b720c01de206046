/*
 * Fades the splash screen's start button by copying each animated value into its alpha, so the
 * animator must produce float values, such as 0 to 1.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class AlphaUpdateListener4 implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public AlphaUpdateListener4(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float newVal = (float) animation.getAnimatedValue();
        SplashActivity.getStartButton(owner).setAlpha(newVal);
    }
}
