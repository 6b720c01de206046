/*
 * Wraps CacheScanner.scanProcesses as a ScanAction; apply calls its argument, not the stored
 * field.
 */
package pub.ads;

class ProcessScanAction implements ScanAction {
    final CacheScanner scanner;

    ProcessScanAction(final CacheScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void apply(CacheScanner scanner) {
        scanner.scanProcesses();
    }
}
