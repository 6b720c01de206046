/*
 * On each pulse frame, sets the floating icon's X and Y to the same animated value. Two
 * independent coin flips then decide whether to call triggerAnimateOut and triggerAnimateIn, so
 * one frame may call both, one or neither.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

class ScanPositionListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanClickListener owner;

	ScanPositionListener(ScanClickListener scanClickListener)
	{
		owner = scanClickListener;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		ScanActivity.getFloatIcon(owner.activity).setX(((Integer) animator.getAnimatedValue()));
		ScanActivity.getFloatIcon(owner.activity).setY(((Integer) animator.getAnimatedValue()));
		if(owner.activity.random.nextInt(2) == 0)
		{
			ScanActivity.triggerAnimateOut(owner.activity);
		}
		if(owner.activity.random.nextInt(2) == 0)
		{
			ScanActivity.triggerAnimateIn(owner.activity);
		}
	}
}
