package pub.ads;

/**
 * An interstitial: load(), then show() once it has loaded.
 */
public abstract class AdAdapter2 extends AdAdapter<AdAdapter2> {
    /**
     * Empty by default. AdManager.Result calls it on load unless the ad is an
     * InterstitialLifecycle.
     */
    public void show() {
    }
}
