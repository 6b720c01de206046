package pub.ads;

/**
 * What AdManager reports to the screen that asked for an ad. Every event is optional.
 */
public class AdListener<T> {
    public void onAdLoaded(T ad) {
    }

    /**
     * Forwards to onAdError. An override that does not call super skips onAdError.
     */
    public void onAdFailed(T ad, int code, String msg, Object data) {
        onAdError(ad, code, msg, data);
    }

    public void onAdError(T ad, int code, String msg, Object data) {
    }

    public void onAdOpened(T ad) {
    }

    public void onAdClicked(T ad) {
    }

    public void onAdClosed(T ad) {
    }
}
