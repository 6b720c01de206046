/*
 * Runnable that sets the scan screen's animating flag and then asks the app list adapter to rebind
 * every row. The flag is set first so the rebind already sees it.
 */
package pub.ads;

import app.scan.ScanActivity;

public class RefreshRunnable implements Runnable
{
	final ScanActivity activity;

	public RefreshRunnable(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void run()
	{
		ScanActivity.setAnimating(activity, true);
		ScanActivity.getAppAdapter(activity).notifyDataSetChanged();
	}
}
