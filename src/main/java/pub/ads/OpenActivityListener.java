/*
 * Click handler that opens OptimizeActivity on top of the scan screen. It does not finish the scan
 * screen, so back returns to it.
 */
package pub.ads;

import android.content.Intent;
import android.view.View;

import app.scan.ScanActivity;
import app.ui.OptimizeActivity;

public class OpenActivityListener implements View.OnClickListener
{
	final ScanActivity activity;

	public OpenActivityListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onClick(View eventData)
	{
		Intent intent = new Intent(activity, OptimizeActivity.class);
		activity.startActivity(intent);
	}
}
