/*
 * Acts as the timeout for a Facebook native ad request. If NativeBackupAdListener has not handled
 * a result yet, it flags the request as abandoned, pops the placement's current source and calls
 * NativeAdLoader.loadAd for the next one.
 */
package pub.ads;

import android.content.Context;
import android.view.ViewGroup;

final class NativeBackupTimeoutTask implements Runnable {
    final String adUnit;
    final String key;
    final AdCallback3 listener;
    final Context context;
    final ViewGroup container;
    final AdDisplayListener config;

    NativeBackupTimeoutTask(String key, String adUnit, Context context, ViewGroup container, AdDisplayListener config, AdCallback3 listener) {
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
        if (!NativeAdLoader.nativeBackupTimedOut) {
            // With this flag set, NativeBackupAdListener returns early from a late error and skips
            // a late ad.
            NativeAdLoader.nativeBackupLoaded = true;
            try {
                AdManager2.adsByPlacement.get(key).remove(0);
            } catch (Throwable e) {
            }
            NativeAdLoader.loadAd(context, key, container, config, listener);
        }
    }
}
