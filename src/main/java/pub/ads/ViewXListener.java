/*
 * Moves the check view horizontally. Each frame of an integer animator sets its X to the animated
 * pixel value.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

public class ViewXListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanActivity activity;

	public ViewXListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		ScanActivity.getCheckView(this.activity).setX((Integer) animator.getAnimatedValue());
	}
}
