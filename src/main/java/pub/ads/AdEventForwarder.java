/*
 * Relays display, dismiss, start, completion, reward, click, close and pause events of one native
 * ad to the callback held by an AppnextAdsListener, passing that listener's owning loader instead
 * of the ad itself. Ready, loaded and failed events are dropped, so a single ad's own load result
 * never reaches the loader's callback.
 */
package pub.ads;

class AdEventForwarder implements AdCallback<BaseNativeAd> {
    final AppnextAdsListener listener;

    AdEventForwarder(AppnextAdsListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; the loader reports readiness and success itself, from AppnextNativeLoader.load
     * and AppnextAdsListener.onAdsLoaded.
     */
    @Override
    public void onAdReady(BaseNativeAd ad) {

    }

    @Override
    public void onAdLoaded(BaseNativeAd ad) {

    }

    @Override
    public void onAdFailed(BaseNativeAd ad, int code, String msg, Object data) {

    }

    @Override
    public void onAdDisplayed(BaseNativeAd ad) {
        listener.callback.onAdDisplayed(listener.owner);
    }

    @Override
    public void onAdDismissed(BaseNativeAd ad) {
        listener.callback.onAdDismissed(listener.owner);
    }

    @Override
    public void onAdStarted(BaseNativeAd ad) {
        listener.callback.onAdStarted(listener.owner);
    }

    @Override
    public void onAdCompleted(BaseNativeAd ad) {
        listener.callback.onAdCompleted(listener.owner);
    }

    @Override
    public void onAdRewarded(BaseNativeAd ad, RewardInfo rewardInfo) {
        // The reward info from the ad is handed on unchanged, with the loader as the source.
        listener.callback.onAdRewarded(listener.owner, rewardInfo);
    }

    @Override
    public void onAdClicked(BaseNativeAd ad) {
        listener.callback.onAdClicked(listener.owner);
    }

    @Override
    public void onAdClosed(BaseNativeAd ad) {
        listener.callback.onAdClosed(listener.owner);
    }

    @Override
    public void onAdPaused(BaseNativeAd ad) {
        listener.callback.onAdPaused(listener.owner);
    }


}
