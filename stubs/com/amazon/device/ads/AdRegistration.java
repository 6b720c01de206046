/* Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): only the members this app calls. */
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdRegistration {
    static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    /** Reports a load on the main thread: without an app key it fails, otherwise it succeeds. */
    static void load(final Ad ad, final AdListener listener, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(appKey)) {
                    listener.onAdFailedToLoad(ad, new AdError("No app key"));
                } else {
                    if (onLoaded != null) {
                        onLoaded.run();
                    }
                    listener.onAdLoaded(ad, new AdProperties());
                }
            }
        });
    }
}
