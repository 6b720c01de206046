/*
 * Starts a scan when clicked. It sets the size labels, scrolls the app list to the first selected
 * row, and marks the activity as scanning and cleaning. It then animates the ad view's colour and
 * starts a looping pulse animator whose listeners move the icon and finish the scan. Last, it
 * either posts message 2 to the activity's handler or stops straight away when no row is selected.
 */
package pub.ads;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import app.scan.ScanActivity;

public class ScanClickListener implements View.OnClickListener
{
	final ScanActivity activity;

	public ScanClickListener(ScanActivity scanActivity)
	{
		this.activity = scanActivity;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onClick(View eventData)
	{
		int size = ScanActivity.getSelectedSize(activity);
		// Selected sizes above 1000 switch to the large label and a scaled counter. For example, a
		// scanned size of 2500 shows as 2.5 after formatting.
		if(size > 1000)
		{
			ScanActivity.getTotalLabel(activity).setText(EncryptedConstants.largeSizeLabel);
			ScanActivity.getCounterText(activity).setText(activity.sizeFormat.format(ScanActivity.getScannedSize(activity) / 1000.0f));
		}
		else
		{
			ScanActivity.getTotalLabel(activity).setText(EncryptedConstants.smallSizeLabel);
			ScanActivity.getCounterText(activity).setText("" + size);
		}
		// The stop index is the number of visible rows minus one. For example, visible positions 3
		// to 9 give 6.
		ScanActivity.setScanIndex(activity, 0);
		int firstVisible = ScanActivity.getLayoutManager(activity).findFirstVisibleItemPosition();
		int lastVisible = ScanActivity.getLayoutManager(activity).findLastVisibleItemPosition();
		ScanActivity.setStopIndex(activity, lastVisible - firstVisible);
		boolean foundSelected = false;
		int i = firstVisible;
		// scroll from the first visible position to the first selected item
		while(i < ScanActivity.getSelected(activity).size())
		{
			if(!(Boolean) ScanActivity.getSelected(activity).get(i))
			{
				++i;
			}
			else
			{
				// Scrolls so the selected row and the rows after it come into view. With i 4, stop
				// index 6 and 20 rows, it scrolls to 9. When i plus the stop index reaches the
				// list size, it clamps to the last row.
				if(ScanActivity.getStopIndex(activity) + i < ScanActivity.getSelected(activity).size())
				{
					ScanActivity.getAppList(activity).scrollToPosition(i + ScanActivity.getStopIndex(activity) - 1);
				}
				else
				{
					ScanActivity.getAppList(activity).scrollToPosition(ScanActivity.getSelected(activity).size() - 1);
				}
				ScanActivity.getAppAdapter(activity).notifyDataSetChanged();
				foundSelected = true;
				break;
			}
		}
		// The flags are set before the animators start, so listeners and touch handling already
		// see the scan as running.
		ScanActivity.setScanning(activity, true);
		ScanActivity.setCleaning(activity, true);
		try
		{
			// Fades the ad view from the start colour to the end colour over 2 seconds. If the
			// runtime lacks a needed method, the catch sets the end colour at once instead.
			ValueAnimator colorAnimator = new ValueAnimator();
			colorAnimator.setIntValues(Color.parseColor(EncryptedConstants.scanStartColor), Color.parseColor(EncryptedConstants.scanEndColor));
			colorAnimator.setEvaluator(new ArgbEvaluator());
			colorAnimator.setDuration(2000L);
			colorAnimator.setEvaluator(new ArgbEvaluator());
			colorAnimator.addUpdateListener(new ScanColorListener(this));
			colorAnimator.start();
		}
		catch(NoSuchMethodError methodErr)
		{
			ScanActivity.getAdView(activity).setColor(Color.parseColor(EncryptedConstants.scanEndColor));
		}
		// Sizes for the pulse in pixels: 12dp and 16dp alternate, and 15dp is the final resting
		// value.
		int minSize = DimenUtil.dpToPx(12.0f);
		int maxSize = DimenUtil.dpToPx(16.0f);
		int restSize = DimenUtil.dpToPx(15.0f);
		// The animator alternates seventeen times between 12dp and 16dp, then ends at 15dp, over 5
		// seconds. Repeat count -1 means infinite, and mode 1 is RESTART. Because it repeats
		// forever, ScanEndListener fires only after the animator is ended or cancelled.
		ScanActivity.setCurrentAnimator(activity, ValueAnimator.ofInt(minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, minSize, maxSize, restSize));
		ScanActivity.getCurrentAnimator(activity).setDuration(5000L);
		ScanActivity.getCurrentAnimator(activity).setRepeatCount(-1);
		ScanActivity.getCurrentAnimator(activity).setRepeatMode(1);
		ScanActivity.getCurrentAnimator(activity).addUpdateListener(new ScanPositionListener(this));
		ScanActivity.getCurrentAnimator(activity).addListener(new ScanEndListener(this));
		// The timers are triggered before the animator starts, so both begin together.
		ScanActivity.triggerTimers(activity);
		ScanActivity.getCurrentAnimator(activity).start();
		// foundSelected is true only when the loop reached a selected row. Otherwise the scan is
		// stopped at once.
		if(foundSelected)
		{
			ScanActivity.getHandler(activity).sendEmptyMessage(2);
			return;
		}
		ScanActivity.triggerStop(activity);
	}

}
