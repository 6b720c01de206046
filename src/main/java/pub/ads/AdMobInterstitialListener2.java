/*
 * Receives AdMob interstitial callbacks for one placement key and moves through that key's source
 * queue in AdManager2.adsByPlacement. When an ad loads, it shows the ad, drops the queue and
 * reports the result. When a load fails, it pops the current source and asks NativeAdLoader.loadAd
 * to try the next one. It works with AdMobInterstitialTimeoutTask through two static
 * NativeAdLoader flags that every request of this kind shares. The task sets
 * adMobInterstitialLoaded when it gives up, and this listener sets adMobInterstitialTimedOut once
 * a result arrives, which makes the task do nothing.
 */
package pub.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

final class AdMobInterstitialListener2 extends AdListener {
    final String key;
    final AdCallback3 listener;
    final Activity activity;
    final ViewGroup container;
    final AdDisplayListener config;
    final InterstitialAd ad;

    AdMobInterstitialListener2(String key, Activity activity, ViewGroup container, AdDisplayListener config, AdCallback3 listener, InterstitialAd ad) {
        this.key = key;
        this.activity = activity;
        this.container = container;
        this.config = config;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // A click is reported to the caller through onLoaded, after the click event is logged.
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.adMobInterstitialClickEvent, null);
        if (listener != null) listener.onLoaded();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (listener != null) listener.onClosed();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // Set by the timeout task: the request was given up and the next source is already loading.
        if (NativeAdLoader.adMobInterstitialLoaded) return;
        NativeAdLoader.adMobInterstitialTimedOut = true;
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.adMobInterstitialFailEvent, null);
        try {
            // A missing or empty queue throws here and the error is ignored, so the checks and the
            // reload below still run.
            AdManager2.adsByPlacement.get(key).remove(0);
        } catch (Throwable e) {
        }
        // onFailed is sent only when the failed source was the last one queued; loadAd is called
        // afterwards in either case.
        if ((AdManager2.adsByPlacement.get(key) == null || AdManager2.adsByPlacement.get(key).size() == 0) && listener != null) {
            try {
                listener.onFailed(AdErrorFormatter.errorCodeName(i));
            } catch (Throwable e) {
            }
        }
        NativeAdLoader.loadAd(activity, key, container, config, listener);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.adMobInterstitialLoadEvent, null);
        // The timeout task has already moved on, so this late ad is not shown; the queue head is
        // popped again and the next load is requested.
        if (NativeAdLoader.adMobInterstitialLoaded) {
            try {
                AdManager2.adsByPlacement.get(key).remove(0);
            } catch (Throwable e) {
            }
            NativeAdLoader.loadAd(activity, key, container, config, listener);
        } else {
            // Marks the request as finished so that a pending timeout task does nothing, then
            // drops the whole queue for this key before the ad is shown.
            NativeAdLoader.adMobInterstitialTimedOut = true;
            AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.adMobInterstitialLoadEvent, null);
            AdManager2.adsByPlacement.remove(key);
            ad.show();
            AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.adMobInterstitialShowEvent, null);
            if (listener != null) {
                try {
                    listener.onResult(ad);
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
