/*
 * Handles the outcome of one Facebook native ad request in a placement's waterfall. A success that
 * beats the timeout publishes the ad through AdManager2, removes the placement's queue, opens the
 * host activity and passes the ad to the callback. A failure, or a success that arrives after the
 * timeout, drops the head source and asks NativeAdLoader for the next one. The static nativeLoaded
 * and nativeTimedOut flags, reset by loadFbNative, decide whether this listener or the timeout
 * task moves the waterfall on.
 */
package pub.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

final class NativeAdListener3 extends AbstractAdListener {
    final String adKey;
    final NativeAd nativeAd;
    final ViewGroup container;
    final Context context;
    final AdDisplayListener listener;
    final AdCallback3 callback;

    NativeAdListener3(String adKey, AdCallback3 callback, Context context, ViewGroup viewGroup, AdDisplayListener listener, NativeAd nativeAd) {
        this.adKey = adKey;
        this.callback = callback;
        this.context = context;
        this.container = viewGroup;
        this.listener = listener;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
        // Set by the timeout task: the request was given up and the next source is already loading.
        if (NativeAdLoader.nativeTimedOut) return;
        // Marks the request as finished before moving on, so the flag no longer reads as pending
        // once the timeout task fires.
        NativeAdLoader.nativeLoaded = true;
        String key = ConstantKeys.constantKey11 + adKey + ConstantKeys.constantKey35;
        AdManager2.eventListener.onEvent(key, null);
        // Drops the failed source; a missing queue (null list) or an empty one throws here, and
        // the exception is ignored.
        try {
            AdManager2.adsByPlacement.get(adKey).remove(0);
        } catch (Throwable ignored) {
        }
        // The failure reaches the callback only when no sources remain, as " code=" plus the SDK
        // error code, two spaces, then "msg=" plus its message.
        if (AdManager2.adsByPlacement.get(adKey) == null || AdManager2.adsByPlacement.get(adKey).size() == 0) {
            try {
                if (callback != null) {
                    callback.onFailed(" code=" + error.getErrorCode() + "  msg=" + error.getErrorMessage());
                }
            } catch (Throwable e) {
            }
        }
        // Called even when the queue is empty; loadAd then clears the placement's entry or returns
        // without loading.
        NativeAdLoader.loadAd(context, adKey, container, listener, callback);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        super.onLoggingImpression(ad);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        String key = ConstantKeys.constantKey11 + adKey + ConstantKeys.constantKey32;
        AdManager2.eventListener.onEvent(key, null);
        // The timeout has already moved the waterfall on, so this late ad is not used: the queue
        // head is dropped and loading continues.
        if (NativeAdLoader.nativeTimedOut) {
            try {
                AdManager2.adsByPlacement.get(adKey).remove(0);
            } catch (Throwable ignored) {
            }
            NativeAdLoader.loadAd(context, adKey, container, listener, callback);
        } else {
            // On this path the ad is stored in AdManager2.nativeAd, and removing the queue makes
            // later loadAd calls for this placement return at once.
            NativeAdLoader.nativeLoaded = true;
            AdManager2.nativeAd = nativeAd;
            AdManager2.adsByPlacement.remove(adKey);
            AdManager2.launchHostActivity();
            AdCallback3 resultCallback = callback;
            if (resultCallback != null) {
                // The callback is kept in AdManager2 only when one was given; any exception thrown
                // by onResult is swallowed.
                AdManager2.adCallback = resultCallback;
                try {
                    resultCallback.onResult(nativeAd);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
    }
}
