/*
 * Makes the scan layout visible as soon as the watched animation begins, so it shows while the
 * animation runs. Calls triggerBottomBar when that animation ends.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.scan.ScanActivity;

public class ScanStartListener extends AnimatorListenerAdapter
{
	final ScanActivity activity;

	public ScanStartListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationEnd(Animator eventData)
	{
		super.onAnimationEnd(eventData);
		ScanActivity.triggerBottomBar(this.activity);
	}

	@Override
	public void onAnimationStart(Animator eventData)
	{
		super.onAnimationStart(eventData);
		ScanActivity.getScanLayout(this.activity).setVisibility(View.VISIBLE);
	}
}
