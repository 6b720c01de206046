/*
 * Wraps CacheScanner.scanApks as a ScanAction; apply calls its argument, not the stored field.
 */
package pub.ads;

class ApkScanAction implements ScanAction {
    final CacheScanner scanner;

    ApkScanAction(final CacheScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void apply(CacheScanner scanner) {
        scanner.scanApks();
    }
}
