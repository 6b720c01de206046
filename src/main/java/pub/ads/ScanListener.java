/*
 * Receives scan progress, resets each reported item's size, and forwards the list to one abstract
 * handler per scan. Each public method maps to a handler: onDirsProgress to onItemsChanged,
 * onApksProgress to onDirsChanged, onFinished to onFilesChanged, onAppsProgress to onAppsChanged,
 * and onProcessesProgress to onProcessesChanged. Every progress of 100 counts down toward
 * onAllDone.
 */
package pub.ads;

import java.util.List;

public abstract class ScanListener {
    /**
     * Matches the five scans in CacheScanner.scanAll. Any extra 100 report, such as a late stats
     * answer after a cancel, takes it below zero and calls onAllDone again.
     */
    private int remainingUpdates = 5;

    private void resetItems(List<CacheItem2> items) {
        for(CacheItem2 item : items) {
            item.resetSize();
        }
    }

    public void onFinished(int progress, List<CacheItem2> items) {
        resetItems(items);
        onFilesChanged(progress, items);
        countDown(progress);
    }

    protected abstract void onProcessesChanged(int progress, List<CacheItem2> items);

    protected long computeTotalSize(List<CacheItem2> items) {
        long total = 0;
        for(CacheItem2 item : items) {
            total += item.getSize();
        }
        return total;
    }

    protected abstract void onAllDone();

    /**
     * Only a final report counts. For example, after four 100 reports the count is 1, and the
     * fifth makes it 0 and calls onAllDone.
     */
    protected void countDown(int progress) {
        if(progress >= 100) {
            --remainingUpdates;
            if(remainingUpdates <= 0) {
                onAllDone();
            }
        }
    }

    protected abstract void onItemsChanged(int progress, List<CacheItem2> items);

    protected abstract void onCurrentPackage(String packages);

    public void onAppsProgress(int progress, List<CacheItem2> items) {
        resetItems(items);
        onAppsChanged(progress, items);
        countDown(progress);
    }

    public void onProcessesProgress(int progress, List<CacheItem2> items) {
        resetItems(items);
        onProcessesChanged(progress, items);
        countDown(progress);
    }

    protected abstract void onDirsChanged(int progress, List<CacheItem2> items);

    protected abstract void onAppsChanged(int progress, List<CacheItem2> items);

    protected abstract void onFilesChanged(int progress, List<CacheItem2> items);

    public void onDirsProgress(int progress, List<CacheItem2> items) {
        resetItems(items);
        onItemsChanged(progress, items);
        countDown(progress);
    }

    public void onApksProgress(int progress, List<CacheItem2> items) {
        resetItems(items);
        onDirsChanged(progress, items);
        countDown(progress);
    }
}
