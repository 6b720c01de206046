package pub.ads;

/**
 * Told when the junk scan and clean is complete, to show the result.
 */
public interface ScanStateListener {
    /**
     * Called once scan and clean are both done.
     */
    void showScanComplete();
}
