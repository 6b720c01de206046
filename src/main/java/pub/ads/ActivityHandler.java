/*
 * Routes messages sent to this handler into the scan screen. Code 1 calls triggerAdvance and code
 * 2 calls triggerScanTick, while code 3 and any other code cause no action.
 */
package pub.ads;

import android.os.Handler;
import android.os.Message;

import app.scan.ScanActivity;

public class ActivityHandler extends Handler
{
	final ScanActivity activity;

	public ActivityHandler(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void handleMessage(Message message)
	{
		super.handleMessage(message);
		if(message.what == 1)
		{
			ScanActivity.triggerAdvance(activity);
		}
		if(message.what == 2)
		{
			ScanActivity.triggerScanTick(activity);
		}
		if(message.what == 3)
		{
		}
	}
}
