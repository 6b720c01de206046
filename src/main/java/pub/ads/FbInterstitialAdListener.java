/*
 * Handles Facebook interstitial callbacks for one placement key. On load, it shows the ad, clears
 * the placement's queue and reports the result. On error, it pops the current source and calls
 * NativeAdLoader.loadAd for the next one. It is paired with InterstitialTimeoutTask through static
 * NativeAdLoader flags: the task sets fbInterstitialLoaded when it gives up, and this class sets
 * fbInterstitialTimedOut once a result arrives.
 */
package pub.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

final class FbInterstitialAdListener implements InterstitialAdListener {
    final String key;
    final AdCallback3 listener;
    final Context context;
    final ViewGroup container;
    final AdDisplayListener config;
    final InterstitialAd ad;

    FbInterstitialAdListener(String key, AdCallback3 listener, Context context, ViewGroup container, AdDisplayListener config, InterstitialAd ad) {
        this.key = key;
        this.listener = listener;
        this.context = context;
        this.container = container;
        this.config = config;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.fbInterstitialClickEvent, null);
        // A click is reported to the caller through onLoaded.
        if (listener != null) listener.onLoaded();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.fbInterstitialLoadEvent, null);
        // The timeout task has already moved on, so the late ad is not shown; the queue head is
        // popped and loadAd is called again.
        if (NativeAdLoader.fbInterstitialLoaded) {
            try {
                AdManager2.adsByPlacement.get(key).remove(0);
            } catch (Throwable e) {
            }
            NativeAdLoader.loadAd(context, key, container, config, listener);
        } else {
            // Marking the request as done before showing the ad stops a pending timeout task from
            // acting.
            NativeAdLoader.fbInterstitialTimedOut = true;
            this.ad.show();
            AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.fbInterstitialShowEvent, null);

            AdManager2.adsByPlacement.remove(key);
            if (listener != null) {
                try {
                    // Passes the callback's Ad argument, not the stored InterstitialAd field.
                    listener.onResult(ad);
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Set by the timeout task: the request was given up and the next source is already loading.
        if (NativeAdLoader.fbInterstitialLoaded) return;
        NativeAdLoader.fbInterstitialTimedOut = true;
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.fbInterstitialErrorEvent, null);
        try {
            AdManager2.adsByPlacement.get(key).remove(0);
        } catch (Throwable e) {
        }
        // The error is reported only when this was the last source, as code=<number>  msg=<text>
        // built from the SDK's AdError.
        if ((AdManager2.adsByPlacement.get(key) == null || AdManager2.adsByPlacement.get(key).size() == 0) && listener != null) {
            try {
                listener.onFailed("code=" + adError.getErrorCode() + "  msg=" + adError.getErrorMessage());
            } catch (Throwable e) {
            }
        }
        NativeAdLoader.loadAd(context, key, container, config, listener);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.fbInterstitialImpressionEvent, null);
    }
}
