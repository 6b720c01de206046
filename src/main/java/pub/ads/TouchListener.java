/*
 * Touch listener that consumes every touch while the activity reports scanning. This blocks the
 * view's normal handling during a scan and lets touches through otherwise.
 */
package pub.ads;

import android.view.MotionEvent;
import android.view.View;

import app.scan.ScanActivity;

public class TouchListener implements View.OnTouchListener
{
	final ScanActivity activity;

	public TouchListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent)
	{
		return ScanActivity.isScanning(activity);
	}
}
