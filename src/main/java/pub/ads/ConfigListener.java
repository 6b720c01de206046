package pub.ads;

/**
 * Told by a ConfigLoader when a new token came, or when the fetch ended without one.
 */
public interface ConfigListener {
    void onTokenChanged(String token);

    /**
     * Called whenever the fetch ended without a token.
     */
    void onExpired();
}
