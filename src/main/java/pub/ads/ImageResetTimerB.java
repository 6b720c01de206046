/*
 * Countdown timer that switches the scan screen's floating icon to drawable hg once it runs out.
 * Ticks do nothing, so only the total duration passed to the constructor matters.
 */
package pub.ads;

import android.os.CountDownTimer;

import com.greenapp.auto.optimizer.onetap.R;

import app.scan.ScanActivity;

public class ImageResetTimerB extends CountDownTimer
{
	final ScanActivity activity;

	public ImageResetTimerB(ScanActivity scanActivity, long eventData, long eventData2)
	{
		super(eventData, eventData2);
		this.activity = scanActivity;
	}

	@Override
	public void onFinish()
	{
		ScanActivity.getFloatIcon(this.activity).setImageResource(R.drawable.hg);
	}

	@Override
	public void onTick(long eventData)
	{
	}
}
