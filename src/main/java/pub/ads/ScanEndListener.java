/*
 * When the scan's pulse animator ends, hides the check and pulse views with GONE, then calls
 * triggerIconMove. The hide happens first, so both views are gone before the icon moves.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.scan.ScanActivity;

class ScanEndListener extends AnimatorListenerAdapter
{
	final ScanClickListener owner;

	ScanEndListener(ScanClickListener scanClickListener)
	{
		owner = scanClickListener;
	}

	@Override
	public void onAnimationEnd(Animator eventData)
	{
		super.onAnimationEnd(eventData);
		ScanActivity.getCheckView(owner.activity).setVisibility(View.GONE);
		ScanActivity.getPulseView(owner.activity).setVisibility(View.GONE);
		ScanActivity.triggerIconMove(owner.activity);
	}
}
