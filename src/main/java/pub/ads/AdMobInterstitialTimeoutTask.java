/*
 * Acts as the give-up step for an AdMob interstitial request. If no result has arrived when it
 * runs, it marks the request as abandoned, pops the placement's current source and calls
 * NativeAdLoader.loadAd for the next one.
 */
package pub.ads;

import android.app.Activity;
import android.view.ViewGroup;

final class AdMobInterstitialTimeoutTask implements Runnable {
    final String adUnit;
    final String key;
    final AdCallback3 listener;
    final Activity activity;
    final ViewGroup container;
    final AdDisplayListener config;

    AdMobInterstitialTimeoutTask(String key, String adUnit, Activity activity, ViewGroup container, AdDisplayListener config, AdCallback3 listener) {
        this.key = key;
        this.adUnit = adUnit;
        this.activity = activity;
        this.container = container;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Unless the request already finished, drop this source and try the next one
        if (!NativeAdLoader.adMobInterstitialTimedOut) {
            // With this flag set, AdMobInterstitialListener2 returns early from a later failure
            // and does not show a late ad.
            NativeAdLoader.adMobInterstitialLoaded = true;
            try {
                AdManager2.adsByPlacement.get(key).remove(0);
            } catch (Throwable e) {
            }
            NativeAdLoader.loadAd(activity, key, container, config, listener);
        }
    }
}
