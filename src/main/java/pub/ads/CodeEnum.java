package pub.ads;

/**
 * A fixed set of instances, each with its int value.
 */
public interface CodeEnum {
    /**
     * The int value that stands for this instance.
     */
    int getValue();
}
