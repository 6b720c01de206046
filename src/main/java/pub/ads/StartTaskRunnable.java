/*
 * Runnable that starts the toggle view's animation, so the start can be posted to run later.
 */
package pub.ads;

import app.scan.ScanActivity;

public class StartTaskRunnable implements Runnable
{
	final ScanActivity activity;

	public StartTaskRunnable(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void run()
	{
		ScanActivity.getToggleView(activity).startAnimation();
	}
}
