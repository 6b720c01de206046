package pub.ads;

/**
 * Waits for any holder of CacheScanner.LOCK, then clears cancelled and runs every scan.
 */
class ScanAllAction implements ScanAction {
    final CacheScanner scanner;

    ScanAllAction(final CacheScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void apply(CacheScanner scanner) {
        // waits until no other thread holds the lock
        synchronized (CacheScanner.LOCK) {
        }
        this.scanner.cancelled.set(false);
        scanner.scanAll();
    }
}
