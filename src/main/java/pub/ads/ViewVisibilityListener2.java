/*
 * Ties the check view and the activity's loading flag to one animation's lifetime. On start the
 * flag is set true and the view shown. On end, which also follows a cancel, the flag is set false
 * and the view set to GONE.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.scan.ScanActivity;

public class ViewVisibilityListener2 extends AnimatorListenerAdapter
{
	final ScanActivity activity;

	public ViewVisibilityListener2(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onAnimationEnd(Animator eventData)
	{
		super.onAnimationEnd(eventData);
		ScanActivity.setLoading(this.activity, false);
		ScanActivity.getCheckView(this.activity).setVisibility(View.GONE);
	}

	@Override
	public void onAnimationStart(Animator eventData)
	{
		super.onAnimationStart(eventData);
		ScanActivity.setLoading(this.activity, true);
		ScanActivity.getCheckView(this.activity).setVisibility(View.VISIBLE);
	}
}
