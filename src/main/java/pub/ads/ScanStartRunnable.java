/*
 * When run, sends an empty message with what 0 to the scan activity's update handler.
 */
package pub.ads;

import scan.storage.ui.ScanActivity;

public class ScanStartRunnable implements Runnable {
    final ScanActivity activity;

    public ScanStartRunnable(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScanActivity.getUpdateHandler(this.activity).sendEmptyMessage(0);
    }
}
