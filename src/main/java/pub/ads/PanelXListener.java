/*
 * Moves the pulse view horizontally. Each frame of an integer animator sets its X to the animated
 * pixel value.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

public class PanelXListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanActivity activity;

	public PanelXListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		ScanActivity.getPulseView(this.activity).setX((Integer) animator.getAnimatedValue());
	}
}
