/*
 * Turns scan messages into UI updates on the scan activity. It reads the four byte counts stored
 * there, formats them with Formatter.formatFileSize, and fills two progress bars with used
 * percentages plus their used and total labels. The no-argument Handler constructor binds it to
 * the Looper of the thread that creates it, and these view updates need that to be the UI thread.
 */
package pub.ads;

import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;

import scan.storage.ui.ScanActivity;

public class SizeUpdateHandler extends Handler {
    final ScanActivity activity;

    public SizeUpdateHandler(ScanActivity activity) {
        this.activity = activity;
    }

    // what 0: scan started, what 1: storage sizes are ready to be shown
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
                ScanActivity.onScanStarted(this.activity);
            } else if (msg.what == 1) {
                String primaryTotal = Formatter.formatFileSize(this.activity.getBaseContext(), ScanActivity.getPrimaryTotalBytes(this.activity));
                long usedPrimary = ScanActivity.getPrimaryTotalBytes(this.activity) - ScanActivity.getPrimaryFreeBytes(this.activity);
                // Used percentage is computed in double and truncated by the int cast: 100 GB
                // total with 37.5 GB free gives 62.5, shown as 62.
                int primaryPercent = (int) ((double) (ScanActivity.getPrimaryTotalBytes(this.activity) - ScanActivity.getPrimaryFreeBytes(this.activity)) / ScanActivity.getPrimaryTotalBytes(this.activity) * 100.0D);
                String primaryUsed = Formatter.formatFileSize(this.activity.getBaseContext(), usedPrimary);
                ScanActivity.getPrimaryProgressBar(this.activity).setProgress(primaryPercent);
                ScanActivity.getPrimaryUsedText(this.activity).setText(primaryUsed);
                // The slash prefix makes the two labels read as used/total, for example "62 GB"
                // next to "/100 GB".
                ScanActivity.getPrimaryTotalText(this.activity).setText("/" + primaryTotal);
                long usedSecondary = ScanActivity.getSecondaryTotalBytes(this.activity) - ScanActivity.getSecondaryFreeBytes(this.activity);
                // Same calculation in float for the second pair: 8 GB used of 32 GB gives 25.
                int secondaryPercent = (int) ((float) usedSecondary / ScanActivity.getSecondaryTotalBytes(this.activity) * 100.0F);
                String secondaryTotal = Formatter.formatFileSize(this.activity.getBaseContext(), ScanActivity.getSecondaryTotalBytes(this.activity));
                String secondaryUsed = Formatter.formatFileSize(this.activity.getBaseContext(), usedSecondary);
                ScanActivity.getSecondaryProgressBar(this.activity).setProgress(secondaryPercent);
                ScanActivity.getSecondaryUsedText(this.activity).setText(secondaryUsed);
                ScanActivity.getSecondaryTotalText(this.activity).setText("/" + secondaryTotal);
            }

            // Any other what value skips both branches and gets only the default Handler handling.
            super.handleMessage(msg);
            return;
    }
}
