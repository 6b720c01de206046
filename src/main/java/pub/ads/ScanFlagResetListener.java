/*
 * Clears the activity's should-show flag when the watched animation ends. A cancel also leads to
 * onAnimationEnd, so the flag is cleared either way.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.scan.ScanActivity;

public class ScanFlagResetListener extends AnimatorListenerAdapter
{
	final ScanActivity activity;

	public ScanFlagResetListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationEnd(Animator eventData)
	{
		super.onAnimationEnd(eventData);
		ScanActivity.setShouldShow(this.activity, false);
	}
}
