package pub.ads;

/**
 * represents a subscription that can be ended.
 */
public interface Disposable {
    /**
     * Ends the subscription, so later updates no longer reach its consumer.
     */
    void dispose();
}
