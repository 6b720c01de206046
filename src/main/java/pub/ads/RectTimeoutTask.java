/*
 * Timeout guard for an AdMob rectangle request, posted by loadRectView with the source's delay. It
 * is never cancelled and relies on the shared flags instead.
 */
package pub.ads;

import android.content.Context;
import android.view.ViewGroup;

final class RectTimeoutTask implements Runnable {
    final ViewGroup container;
    final String adKey;
    final Context context;
    final String unitId;
    final AdCallback3 callback;
    final AdDisplayListener listener;

    RectTimeoutTask(String adKey, String unitId, Context context, ViewGroup container, AdDisplayListener listener, AdCallback3 callback) {
        this.adKey = adKey;
        this.unitId = unitId;
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        // RectAdListener sets rectLoaded on any load or failure, which makes this run a no-op.
        // Otherwise rectTimedOut tells the listener to ignore a late failure and discard a late
        // view, and the next source is loaded from here.
        if (!NativeAdLoader.rectLoaded) {
            NativeAdLoader.rectTimedOut = true;
            try {
                AdManager2.adsByPlacement.get(adKey).remove(0);
            } catch (Throwable ignored) {
            }
            NativeAdLoader.loadAd(context, adKey, container, listener, callback);
        }
    }
}
