/*
 * Moves the scan layout vertically. Each frame of an integer animator sets the layout's Y to the
 * animated pixel value.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

public class HeaderYListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanActivity activity;

	public HeaderYListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		ScanActivity.getScanLayout(this.activity).setY((Integer) animator.getAnimatedValue());
	}
}
