package pub.ads;

/**
 * The state a Tracker reports: success while its torch is on.
 */
public class ProbeResult {
    public final boolean success;

    /**
     * The field is final, so a new state needs a new instance.
     */
    public ProbeResult(boolean success) {
        this.success = success;
    }
}
