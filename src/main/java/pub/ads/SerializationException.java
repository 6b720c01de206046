package pub.ads;

/** A record could not be read or written. */
public class SerializationException extends Exception {
    public SerializationException(Throwable cause) {
        // Only wraps a cause; the message comes from that cause.
        super(cause);
    }
}
