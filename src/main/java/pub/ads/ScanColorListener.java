/*
 * Passes each colour frame of the scan's ARGB animator to the ad view's setColor. It reaches the
 * activity through the owning click listener.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

class ScanColorListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanClickListener owner;

	ScanColorListener(ScanClickListener scanClickListener)
	{
		owner = scanClickListener;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		ScanActivity.getAdView(owner.activity).setColor((Integer) animator.getAnimatedValue());
	}

}
