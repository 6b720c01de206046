/*
 * Collects storage byte counts from StorageUtils and stores two free/total pairs on the scan
 * activity. It then sends message 1 to the activity's update handler, whether or not the
 * collection succeeded.
 */
package pub.ads;

import scan.storage.ui.ScanActivity;

public class ScanWorker implements Runnable {
    final ScanActivity activity;

    public ScanWorker(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
            try {
                StorageInfo primary = StorageUtils.getPrimaryStorage();
                StorageInfo secondary = StorageUtils.getSecondaryStorage(AppContext.getContext());
                // When primary storage exists, the first pair adds the two results together: for
                // example, 10 GB free plus 2 GB free stores 12 GB free. Otherwise only the
                // secondary result is used.
                if (primary != null) {
                    ScanActivity.setPrimaryFreeBytes(this.activity, primary.getFreeBytes() + secondary.getFreeBytes());
                    ScanActivity.setPrimaryTotalBytes(this.activity, primary.getTotalBytes() + secondary.getTotalBytes());
                } else {
                    ScanActivity.setPrimaryFreeBytes(this.activity, secondary.getFreeBytes());
                    ScanActivity.setPrimaryTotalBytes(this.activity, secondary.getTotalBytes());
                }

                // The second pair comes from separate StorageUtils calls on the app context and
                // does not depend on the two StorageInfo results.
                ScanActivity.setSecondaryFreeBytes(this.activity, StorageUtils.getAvailableBytes(AppContext.getContext()));
                ScanActivity.setSecondaryTotalBytes(this.activity, StorageUtils.getTotalBytes(AppContext.getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sent outside the try, so the handler refreshes the display even after a failure.
            ScanActivity.getUpdateHandler(this.activity).sendEmptyMessage(1);
        }
    }
