/*
 * Click handler that closes the scan screen by calling finish on its activity, whatever view was
 * clicked.
 */
package pub.ads;

import android.view.View;

import app.scan.ScanActivity;

public class FinishClickListener3 implements View.OnClickListener
{
	final ScanActivity activity;

	public FinishClickListener3(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onClick(View eventData)
	{
		activity.finish();
	}
}
