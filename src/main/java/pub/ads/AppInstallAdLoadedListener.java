/*
 * Receives an app-install native ad from the loader and stores it on the owning adapter. It then
 * builds the ad info, caches that info under the prefix plus the adapter's cache id, and reports
 * success. The owner must hold the ad before bindAdInfo reads it, which is why the assignment
 * comes first.
 */
package pub.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

class AppInstallAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    final NativeAdapter owner;
    final AdSettings adParams;
    final AdCache tracker;
    final AdCallback listener;

    AppInstallAdLoadedListener(NativeAdapter owner, AdSettings adParams, AdCache tracker, AdCallback listener) {
        this.owner = owner;
        this.adParams = adParams;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        owner.nativeAd = nativeAppInstallAd;
        owner.bindAdInfo(adParams);
        AdUtils.putCache(tracker, AdConstants.CACHE_KEY_PREFIX + "_" + AdUtils.getCacheId(owner), owner.adInfo);
        listener.onAdLoaded(owner);
    }
}
