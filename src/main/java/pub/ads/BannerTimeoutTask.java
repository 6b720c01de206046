/*
 * Timeout guard for a banner request in a placement's waterfall, posted by loadBanner with the
 * source's delay. It is never cancelled, so it checks the shared flags when it runs.
 */
package pub.ads;

import android.content.Context;
import android.view.ViewGroup;

final class BannerTimeoutTask implements Runnable {
    final ViewGroup container;
    final String adKey;
    final Context context;
    final String unitId;
    final AdCallback3 callback;
    final AdDisplayListener listener;

    BannerTimeoutTask(String adKey, String unitId, Context context, ViewGroup container, AdDisplayListener listener, AdCallback3 callback) {
        this.adKey = adKey;
        this.unitId = unitId;
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Acts only if bannerLoaded is still false, which loadBanner set when the request started;
        // it then raises bannerTimedOut, drops the head source (a missing or empty queue throws
        // and is ignored) and loads the next one.
        if (!NativeAdLoader.bannerLoaded) {
            NativeAdLoader.bannerTimedOut = true;
            try {
                AdManager2.adsByPlacement.get(adKey).remove(0);
            } catch (Throwable ignored) {
            }
            NativeAdLoader.loadAd(context, adKey, container, listener, callback);
        }
    }
}
