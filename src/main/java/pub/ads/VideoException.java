package pub.ads;

/**
 * Raised when a video can't be read or played.
 */
public class VideoException extends Exception {
    /**
     * Carries only a message, so callers fold any cause into its text.
     */
    public VideoException(String message) {
        super(message);
    }
}
