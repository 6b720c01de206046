/*
 * Calls ScanActivity.promptPermission when the watched animation ends, including after a cancel.
 * The start override only defers to the adapter, whose start callback does nothing.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.scan.ScanActivity;

public class EndActionListener extends AnimatorListenerAdapter
{
	final ScanActivity activity;

	public EndActionListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationEnd(Animator eventData)
	{
		super.onAnimationEnd(eventData);
		ScanActivity.promptPermission(this.activity);
	}

	@Override
	public void onAnimationStart(Animator eventData)
	{
		super.onAnimationStart(eventData);
	}
}
