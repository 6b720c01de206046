package pub.ads;

/**
 * Run when a ProgressBarView has filled.
 */
public interface Callback {
    /**
     * Invoked by ProgressBarView once its progress has filled.
     */
    void run();
}
