/*
 * Handles AdMob banner callbacks for one placement key. A loaded banner is placed in the container
 * and reported to the caller. A failed load pops the current source and asks NativeAdLoader.loadAd
 * for the next one. The static NativeAdLoader.bannerTimedOut flag makes both paths step aside once
 * the request has been given up, and both paths set bannerLoaded.
 */
package pub.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class BannerAdListener3 extends AdListener {
    final String key;
    final AdCallback3 listener;
    final Context context;
    final ViewGroup container;
    final AdDisplayListener config;
    final AdView adView;

    BannerAdListener3(String key, Context context, ViewGroup container, AdDisplayListener config, AdCallback3 listener, AdView adView) {
        this.key = key;
        this.context = context;
        this.container = container;
        this.config = config;
        this.listener = listener;
        this.adView = adView;
    }

    @Override
    public void onAdClosed() {
        if (listener != null) listener.onClosed();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Set by the timeout task: the request was given up and the next source is already loading.
        if (NativeAdLoader.bannerTimedOut) return;
        NativeAdLoader.bannerLoaded = true;
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.bannerFailEvent, null);
        try {
            // A null or empty queue throws here, and the error is ignored.
            AdManager2.adsByPlacement.get(key).remove(0);
        } catch (Throwable e) {
        }
        try {
            // onFailed is sent only when no source is left; the guard keeps a throwing callback
            // from stopping the reload below.
            if (AdManager2.adsByPlacement.get(key) == null || AdManager2.adsByPlacement.get(key).size() == 0) {
                if (listener != null) listener.onFailed(AdErrorFormatter.errorCodeName(i));
            }
        } catch (Throwable e) {
        }
        NativeAdLoader.loadAd(context, key, container, config, listener);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.bannerLoadEvent, null);
        // The request was already given up, so the late banner is not displayed; the queue head is
        // popped and the next load is requested.
        if (NativeAdLoader.bannerTimedOut) {
            try {
                AdManager2.adsByPlacement.get(key).remove(0);
            } catch (Throwable e) {
            }
            NativeAdLoader.loadAd(context, key, container, config, listener);
        } else {
            NativeAdLoader.bannerLoaded = true;
            // The attach listener logs the attach event and destroys the AdView once the view
            // leaves the window.
            adView.addOnAttachStateChangeListener(new BannerAttachListener2(this));
            // The banner is added only when the container is empty; if the container already holds
            // a view, it is still made visible and the result is still reported.
            if (container.getChildCount() == 0) container.addView(adView);
            container.setVisibility(View.VISIBLE);
            AdManager2.adsByPlacement.remove(key);
            if (listener != null) {
                try {
                    listener.onResult(adView);
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void onAdOpened() {
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.bannerOpenEvent, null);
        if (listener != null) listener.onLoaded();
    }
}
