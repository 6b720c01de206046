/*
 * Scales the splash root layout evenly by writing each animated float into both scaleX and scaleY,
 * so 1 is normal size and 0.5 is half size.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.splash.SplashActivity;

public class ScaleUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity owner;

    public ScaleUpdateListener2(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float newVal = (float) animation.getAnimatedValue();
        SplashActivity.getRootLayout(owner).setScaleX(newVal);
        SplashActivity.getRootLayout(owner).setScaleY(newVal);
    }
}
