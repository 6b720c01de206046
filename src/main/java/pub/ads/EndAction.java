package pub.ads;

/**
 * Run by VideoPlayer after completion, once playback is over.
 */
public abstract class EndAction {
    /**
     * Called once per playback, after the completion handling.
     */
    public abstract void onEnd();
}
