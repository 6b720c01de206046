package pub.ads;

/**
 * Receives the events of one ad load. The short names (onLoaded, onError, ...) that the network
 * listeners call are the same events as the onAd* ones.
 */
public interface AdCallback<T> {
    void onAdReady(T ad);

    void onAdLoaded(T ad);

    void onAdFailed(T ad, int code, String msg, Object data);

    void onAdDisplayed(T ad);

    void onAdDismissed(T ad);

    void onAdStarted(T ad);

    void onAdCompleted(T ad);

    void onAdRewarded(T ad, RewardInfo rewardInfo);

    void onAdClicked(T ad);

    void onAdClosed(T ad);

    void onAdPaused(T ad);

    /**
     * These two have no short-name partner and do nothing unless overridden.
     */
    default void onAdOpened(T ad) {
    }

    default void onAdLeftApplication(T ad) {
    }

    /**
     * onRequested and onLoadStarted both end in onAdReady, so an implementation of onAdReady
     * cannot tell them apart.
     */
    default void onRequested(T ad) {
        onAdReady(ad);
    }

    default void onLoadStarted(T ad) {
        onAdReady(ad);
    }

    default void onLoaded(T ad) {
        onAdLoaded(ad);
    }

    default void onError(T ad, int code, String msg, Object data) {
        onAdFailed(ad, code, msg, data);
    }

    default void onShown(T ad) {
        onAdDisplayed(ad);
    }

    default void onClicked(T ad) {
        onAdClicked(ad);
    }

    default void onClosed(T ad) {
        onAdClosed(ad);
    }

    default void onDismissed(T ad) {
        onAdDismissed(ad);
    }

    default void onRewarded(T ad, RewardInfo rewardInfo) {
        onAdRewarded(ad, rewardInfo);
    }
}
