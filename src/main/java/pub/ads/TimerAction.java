package pub.ads;

/**
 * Run by VideoPlayer when its skip control is tapped after the skip timer.
 */
public abstract class TimerAction {
    /**
     * Called only when the control is tapped after the timer has run out.
     */
    public abstract void onSkipTimer();
}
