/*
 * Wraps CacheScanner.scanAppCache as a ScanAction; apply calls its argument, not the stored field.
 */
package pub.ads;

class AppCacheScanAction implements ScanAction {
    final CacheScanner scanner;

    AppCacheScanAction(final CacheScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void apply(CacheScanner scanner) {
        scanner.scanAppCache();
    }
}
