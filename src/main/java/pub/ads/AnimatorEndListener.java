/*
 * When the animation ends, replaces the SplashActivity hint text with the string resource
 * DimenIdHolder.dimenj and flags the countdown as finished.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.vi.dam.SplashActivity;

public class AnimatorEndListener extends AnimatorListenerAdapter
{
	public AnimatorEndListener(SplashActivity splashactivity)
	{
		owner = splashactivity;
	}

	public void onAnimationEnd(Animator animator)
	{
		super.onAnimationEnd(animator);
		SplashActivity.getHintView(owner).setText(owner.getString(DimenIdHolder.dimenj));
		SplashActivity.setCountdownFinished(owner, true);
	}

	final SplashActivity owner;
}
