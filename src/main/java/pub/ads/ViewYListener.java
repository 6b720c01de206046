/*
 * Moves the check view vertically. Each frame of an integer animator sets its Y to the animated
 * pixel value.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

public class ViewYListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanActivity activity;

	public ViewYListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		ScanActivity.getCheckView(this.activity).setY((Integer) animator.getAnimatedValue());
	}
}
