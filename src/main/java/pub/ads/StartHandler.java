package pub.ads;

/**
 * Run when playback may start: by HostActivity on start, by VideoPlayer when the video starts.
 */
public abstract class StartHandler {
    /**
     * Takes no argument, so an implementation cannot tell which caller ran it.
     */
    public abstract void onStart();
}
