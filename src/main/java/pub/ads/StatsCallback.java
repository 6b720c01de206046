/*
 * Receives one package's size statistics and passes them, with the shared counter, the system item
 * and the package name, to CacheScanner.onStatsResult. The scanner is held weakly. If it has been
 * collected, the answer is dropped, the counter is not decremented, and no final report comes from
 * this path. The succeeded flag is not checked.
 */
package pub.ads;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import java.lang.ref.WeakReference;

class StatsCallback extends IPackageStatsObserver.Stub {

    /**
     * The same one-element array is shared by every callback of one scanAppCache run.
     */
    private final int[] counter;
    private final SystemCacheItem item;
    private final String packageName;
    private final WeakReference<CacheScanner> scannerRef;

    public StatsCallback(CacheScanner scanner, int[] counter, SystemCacheItem item, String packageName) {
        this.scannerRef = new WeakReference<>(scanner);
        this.counter = counter;
        this.item = item;
        this.packageName = packageName;
    }


    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        if(scannerRef.get() != null) {
            scannerRef.get().onStatsResult(counter, stats, item, packageName);
        }
    }
}
