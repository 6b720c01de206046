package pub.ads;

/**
 * Callback with a success and a failure branch, used by ImageLoader and the ad bases.
 */
public abstract class DualCallback {
    /**
     * ImageLoader.finish calls exactly one of these per load.
     */
    public abstract void onSuccess();

    public abstract void onFailure();
}
