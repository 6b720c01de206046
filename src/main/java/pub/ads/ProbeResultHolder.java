package pub.ads;

/**
 * The Tracker's state, observed by the torch tile's icon.
 */
public class ProbeResultHolder extends Observable<ProbeResult> {
    /**
     * Starts unsuccessful, so observers see the torch as off until the first report.
     */
    public ProbeResultHolder() {
        super(new ProbeResult(false));
    }
}
