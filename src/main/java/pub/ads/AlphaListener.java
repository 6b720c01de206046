/*
 * Fades two parts of the scan screen together. On each frame the animator's float value becomes
 * the alpha of both the subtitle text and the extra panel.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

public class AlphaListener implements ValueAnimator.AnimatorUpdateListener
{
	final ScanActivity activity;

	public AlphaListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator eventData)
	{
		// The cast requires a float-valued animator; an int animator would throw
		// ClassCastException here.
		float alpha = (Float) eventData.getAnimatedValue();
		ScanActivity.getSubtitleText(this.activity).setAlpha(alpha);
		ScanActivity.getExtraPanel(this.activity).setAlpha(alpha);
	}
}
