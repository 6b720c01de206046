/*
 * Wraps CacheScanner.scanFiles as a ScanAction; apply calls its argument, not the stored field.
 */
package pub.ads;

class FileScanAction implements ScanAction {
    final CacheScanner scanner;

    FileScanAction(final CacheScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void apply(CacheScanner scanner) {
        scanner.scanFiles();
    }
}
