/*
 * Drives the text around the scan animation. When it starts, the size, status and unit texts are
 * filled from the scanned size and stored labels. When it ends, control passes to
 * triggerShowResult, and repeats are ignored.
 */
package pub.ads;

import android.view.animation.Animation;

import app.scan.ScanActivity;

public class ScanAnimationListener implements Animation.AnimationListener
{
	final ScanActivity activity;

	public ScanAnimationListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationEnd(Animation eventData)
	{
		ScanActivity.triggerShowResult(this.activity);
	}

	@Override
	public void onAnimationRepeat(Animation eventData)
	{
	}

	@Override
	public void onAnimationStart(Animation eventData)
	{
		// Joining with an empty string turns the numeric scanned size into text.
		ScanActivity.getSizeText(this.activity).setText("" + ScanActivity.getScannedSize(activity));
		ScanActivity.getStatusText(this.activity).setText(EncryptedConstants.smallSizeLabel);
		ScanActivity.getUnitText(this.activity).setText(EncryptedConstants.resultUnitLabel);
	}
}
