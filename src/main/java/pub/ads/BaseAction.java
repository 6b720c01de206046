package pub.ads;

/**
 * Run by VideoPlayer when the video has played to its end.
 */
public abstract class BaseAction {
    /**
     * Called by VideoPlayer when playback has reached its end.
     */
    public abstract void onVideoComplete();
}
