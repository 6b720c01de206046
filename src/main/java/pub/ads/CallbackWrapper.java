package pub.ads;

/**
 * Stands between an adapter and its caller: the first load result stops the load timer, a loaded
 * ad goes into the cache, and every event is passed on.
 */
public class CallbackWrapper<T> implements AdCallback<T> {
    /**
     * The timer is required, because results cancel it without a null check; the cache may be
     * null.
     */
    private final AdLoadTimer timer;
    private final AdCache cache;
    private final AdCallback<T> callback;

    public CallbackWrapper(AdLoadTimer timer, AdCache cache, AdCallback<T> callback) {
        this.timer = timer;
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void onAdReady(T ad) {
        callback.onAdReady(ad);
    }

    @Override
    public void onAdLoaded(T ad) {
        // Cancelled before the callback runs, on success and failure alike.
        timer.cancel();
        if (cache != null) {
            // Stored under the cache's own key before the caller hears of it, so the callback can
            // already find it there.
            cache.put(cache.key, ad);
        }
        callback.onAdLoaded(ad);
    }

    @Override
    public void onAdFailed(T ad, int code, String msg, Object data) {
        timer.cancel();
        callback.onAdFailed(ad, code, msg, data);
    }

    @Override
    public void onAdDisplayed(T ad) {
        callback.onAdDisplayed(ad);
    }

    @Override
    public void onAdDismissed(T ad) {
        callback.onAdDismissed(ad);
    }

    @Override
    public void onAdStarted(T ad) {
        callback.onAdStarted(ad);
    }

    @Override
    public void onAdCompleted(T ad) {
        callback.onAdCompleted(ad);
    }

    @Override
    public void onAdRewarded(T ad, RewardInfo rewardInfo) {
        callback.onAdRewarded(ad, rewardInfo);
    }

    @Override
    public void onAdClicked(T ad) {
        callback.onAdClicked(ad);
    }

    @Override
    public void onAdClosed(T ad) {
        callback.onAdClosed(ad);
    }

    @Override
    public void onAdPaused(T ad) {
        callback.onAdPaused(ad);
    }

    @Override
    public void onAdOpened(T ad) {
        callback.onAdOpened(ad);
    }

    @Override
    public void onAdLeftApplication(T ad) {
        callback.onAdLeftApplication(ad);
    }
}
