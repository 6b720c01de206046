/*
 * Moves the floating icon vertically. Each frame of an integer animator sets the icon's Y to the
 * animated pixel value.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

public class ImageYListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanActivity activity;

	public ImageYListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		ScanActivity.getFloatIcon(this.activity).setY((Integer) animator.getAnimatedValue());
	}
}
