/*
 * Runs a ScanAction on a CacheScanner held through a weak reference, so queued tasks do not keep
 * the scanner alive. If it has been collected, run does nothing.
 */
package pub.ads;

import java.lang.ref.WeakReference;

class ScanRunnable implements Runnable {
    ScanAction action;
    WeakReference<CacheScanner> scannerRef;

    public ScanRunnable(CacheScanner scanner, ScanAction action) {
        this.scannerRef = new WeakReference<>(scanner);
        this.action = action;
    }

    @Override
    public void run() {
        if (scannerRef.get() != null) {
            action.apply(scannerRef.get());
        }
    }
}
