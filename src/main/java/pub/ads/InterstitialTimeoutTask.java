/*
 * Acts as the timeout for a Facebook interstitial request. If FbInterstitialAdListener has not yet
 * marked a result, it flags the request as abandoned, drops the placement's current source and
 * calls NativeAdLoader.loadAd for the next one.
 */
package pub.ads;

import android.content.Context;
import android.view.ViewGroup;

final class InterstitialTimeoutTask implements Runnable {
    final String key;
    final String adUnit;
    final Context context;
    final ViewGroup container;
    final AdDisplayListener config;
    final AdCallback3 listener;

    InterstitialTimeoutTask(String key, String adUnit, Context context, ViewGroup container, AdDisplayListener config, AdCallback3 listener) {
        this.key = key;
        this.adUnit = adUnit;
        this.context = context;
        this.container = container;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Unless the request already finished, drop this source and try the next one
        if (!NativeAdLoader.fbInterstitialTimedOut) {
            // Once this is set, FbInterstitialAdListener ignores a late error and does not show a
            // late ad.
            NativeAdLoader.fbInterstitialLoaded = true;
            try {
                AdManager2.adsByPlacement.get(key).remove(0);
            } catch (Throwable e) {
            }
            NativeAdLoader.loadAd(context, key, container, config, listener);
        }
    }
}
