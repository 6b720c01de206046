package pub.ads;

/**
 * A consumer of data that can observe a supplier
 * @param <T> the type of values consumed
 */
public interface Consumer<T> {
    /**
     * Receives each non-null value, on the thread that published it.
     */
    void accept(T value);
}
