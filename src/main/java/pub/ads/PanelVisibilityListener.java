/*
 * Ties the pulse view and the activity's bounce flag to one animation's lifetime. On start the
 * flag is set true and the view shown. On end, which also follows a cancel, the flag is set false
 * and the view set to GONE so it takes no layout space.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.scan.ScanActivity;

public class PanelVisibilityListener extends AnimatorListenerAdapter
{
	final ScanActivity activity;

	public PanelVisibilityListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationEnd(Animator eventData)
	{
		super.onAnimationEnd(eventData);
		ScanActivity.setBounceDone(activity, false);
		ScanActivity.getPulseView(this.activity).setVisibility(View.GONE);
	}

	@Override
	public void onAnimationStart(Animator eventData)
	{
		super.onAnimationStart(eventData);
		ScanActivity.setBounceDone(activity, true);
		ScanActivity.getPulseView(this.activity).setVisibility(View.VISIBLE);
	}
}
