/*
 * Slides one result row sideways. Each frame of an integer animator sets the holder's item layout
 * X to the animated pixel value.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

public class BoundsXListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanActivity activity;
	final ResultViewHolder holder;

	public BoundsXListener(ScanActivity scanActivity, ResultViewHolder eventData)
	{
		this.activity = scanActivity;
		this.holder = eventData;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		this.holder.itemLayout.setX((Integer) animator.getAnimatedValue());
	}
}
