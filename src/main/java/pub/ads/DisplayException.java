/*
 * Unchecked exception for display failures that keeps the underlying exception as its cause.
 */
package pub.ads;

public class DisplayException extends RuntimeException {
    public DisplayException(String message, Exception e) {
        super(message, e);
    }
}
