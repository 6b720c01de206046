package pub.ads;

/**
 * Whether CircleProgressView draws its fill as a moving wave (true) or as a flat level.
 */
public class Sdk {
    /**
     * Not stored anywhere; it is true again on every process start.
     */
    public static boolean enabled = true;
}
