/*
 * Click handler that opens SplashActivity and then finishes the scan screen. Pressing back from
 * the splash screen therefore does not return to the scan screen.
 */
package pub.ads;

import android.content.Intent;
import android.view.View;

import app.scan.ScanActivity;
import app.splash.SplashActivity;

public class LaunchAndFinishListener implements View.OnClickListener
{
	final ScanActivity activity;

	public LaunchAndFinishListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@Override
	public void onClick(View eventData)
	{
		Intent intent = new Intent(activity, SplashActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
