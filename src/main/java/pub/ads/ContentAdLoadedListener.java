/*
 * Follows the same flow as app-install loading, but for content ads. It stores the ad on the
 * owner, builds ad info from it, caches the info under the prefix plus the owner's cache id, and
 * then reports the owner as loaded. The order matters because bindAdInfo reads owner.nativeAd.
 */
package pub.ads;

import com.google.android.gms.ads.formats.NativeContentAd;

class ContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {
    final NativeAdapter owner;
    final AdSettings adParams;
    final AdCache tracker;
    final AdCallback listener;

    ContentAdLoadedListener(NativeAdapter owner, AdSettings adParams, AdCache tracker, AdCallback listener) {
        this.owner = owner;
        this.adParams = adParams;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        owner.nativeAd = nativeContentAd;
        owner.bindAdInfo(adParams);
        AdUtils.putCache(tracker, AdConstants.CACHE_KEY_PREFIX + "_" + AdUtils.getCacheId(owner), owner.adInfo);
        listener.onAdLoaded(owner);
    }
}
