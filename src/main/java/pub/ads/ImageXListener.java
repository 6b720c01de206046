/*
 * Moves the floating icon horizontally. Each frame of an integer animator sets the icon's X to the
 * animated pixel value.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

public class ImageXListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanActivity activity;

	public ImageXListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		ScanActivity.getFloatIcon(this.activity).setX((Integer) animator.getAnimatedValue());
	}
}
