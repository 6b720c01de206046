package pub.ads;

/**
 * Told by AnimatedCircleView when its animation starts and when its tick and icon are drawn.
 */
public interface AnimationTask {

    /**
     * Called once the circle's animation begins, before onFinished.
     */
    void onStarted();

    /**
     * Called after the tick and icon are drawn.
     */
    void onFinished();
}
