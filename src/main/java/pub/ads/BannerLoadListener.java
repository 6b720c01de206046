/*
 * Turns the SDK's AdListener events for a PublisherInterstitial into calls on the wrapped
 * callback. When a load succeeds it builds the slot's ad info and caches it before reporting
 * success.
 */
package pub.ads;

import com.google.android.gms.ads.AdListener;

class BannerLoadListener extends AdListener {
    final PublisherInterstitial adSlot;
    final AdSettings adParams;
    final AdCache tracker;
    final AdCallback listener;

    BannerLoadListener(PublisherInterstitial adSlot, AdSettings adParams, AdCache tracker, AdCallback listener) {
        this.adSlot = adSlot;
        this.adParams = adParams;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        adSlot.adInfo = AdHelper.parseInterstitialAd(adSlot.interstitial, adParams);
        // The cache key is the prefix, an underscore and the slot's cache id. adInfo is set just
        // above, so the fresh value is cached.
        AdUtils.putCache(tracker, AdConstants.CACHE_KEY_PREFIX + "_" + AdUtils.getCacheId(adSlot), adSlot.adInfo);
        listener.onAdLoaded(adSlot);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Passes error code 1 together with the name of the SDK code and the raw code.
        listener.onAdFailed(adSlot, 1, AdHelper.errorCodeName(errorCode), errorCode);
    }

    @Override
    public void onAdOpened() {
        listener.onAdOpened(adSlot);
    }

    @Override
    public void onAdLeftApplication() {
        // Displayed is reported before left-application, so callers see both, in that order.
        listener.onAdDisplayed(adSlot);
        listener.onAdLeftApplication(adSlot);
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(adSlot);
    }
}
