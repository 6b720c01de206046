package pub.ads;

/**
 * Told on the main thread when an ApiClient's fetch has ended, with or without a result.
 */
public interface ReadyListener {
    /**
     * Also called when the fetch produced no result, so implementations should not assume one
     * exists.
     */
    void onReady();
}
