/*
 * Ad callback that makes the scan screen's footer visible when a result arrives. Load, failure and
 * close events are ignored, so only a result changes the footer.
 */
package pub.ads;

import android.view.View;

import app.scan.ScanActivity;

public class ResultViewCallback implements AdCallback3
{
	final ScanActivity activity;

	public ResultViewCallback(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onLoaded()
	{
	}

	@Override
	public void onResult(Object eventData)
	{
		ScanActivity.getFooterLayout(this.activity).setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailed(String eventData)
	{
	}

	@Override
	public void onClosed()
	{
	}
}
