/*
 * On each animation frame, shows the animator's current value as decimal text in the
 * SplashActivity's progress view. The value is cast to Integer, so an animator yielding any other
 * type throws ClassCastException.
 */
package pub.ads;

import android.animation.ValueAnimator;

import com.vi.dam.SplashActivity;

public class TextAnimatorListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        SplashActivity.getProgressText(owner).setText((new StringBuilder()).append("").append((Integer)valueanimator.getAnimatedValue()).toString());
    }

    public TextAnimatorListener(SplashActivity splashactivity)
    {
        owner = splashactivity;
    }

    final SplashActivity owner;
}
