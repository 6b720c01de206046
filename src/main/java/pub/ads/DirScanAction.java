/*
 * Wraps CacheScanner.scanDirs as a ScanAction; apply calls its argument, not the stored field.
 */
package pub.ads;

class DirScanAction implements ScanAction {
    final CacheScanner scanner;

    DirScanAction(final CacheScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void apply(CacheScanner scanner) {
        scanner.scanDirs();
    }
}
