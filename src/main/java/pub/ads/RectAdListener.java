/*
 * Handles the outcome of one AdMob medium-rectangle AdView request in a placement's waterfall. A
 * load that beats the timeout puts the view into the container, makes the container visible,
 * removes the placement's queue and passes the view to the callback. A failure, or a load after
 * the timeout, drops the head source and asks NativeAdLoader for the next one.
 * NativeAdLoader.rectLoaded and rectTimedOut, which RectTimeoutTask also reads and writes, decide
 * whether this listener or the timeout moves the waterfall on.
 */
package pub.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class RectAdListener extends AdListener {
    final String adKey;
    final AdView adView;
    final ViewGroup container;
    final Context context;
    final AdDisplayListener listener;
    final AdCallback3 callback;

    RectAdListener(String adKey, Context context, ViewGroup viewGroup, AdDisplayListener listener, AdCallback3 callback, AdView adView) {
        this.adKey = adKey;
        this.context = context;
        this.container = viewGroup;
        this.listener = listener;
        this.callback = callback;
        this.adView = adView;
    }

    @Override
    public void onAdOpened() {
        // Opening the ad is reported as an event and then forwarded to the callback's onLoaded.
        String key = ConstantKeys.constantKey11 + adKey + ConstantKeys.constantKey25;
        AdManager2.eventListener.onEvent(key, null);
        AdCallback3 openCallback = callback;
        if (openCallback != null) {
            openCallback.onLoaded();
        }
    }

    @Override
    public void onAdClosed() {
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Set by the timeout task: the request was given up and the next source is already loading.
        if (NativeAdLoader.rectTimedOut) return;
        // Setting rectLoaded makes the pending RectTimeoutTask do nothing when it fires.
        NativeAdLoader.rectLoaded = true;
        String key = ConstantKeys.constantKey11 + adKey + ConstantKeys.constantKey24;
        AdManager2.eventListener.onEvent(key, null);
        try {
            AdManager2.adsByPlacement.get(adKey).remove(0);
        } catch (Throwable ignored) {
        }
        // The failure reaches the callback only once the queue is empty, as an AdErrorFormatter
        // label; code 2 gives "2   ERROR_CODE_NETWORK_ERROR".
        try {
            if (AdManager2.adsByPlacement.get(adKey) == null || AdManager2.adsByPlacement.get(adKey).size() == 0) {
                if (callback != null) {
                    callback.onFailed(AdErrorFormatter.errorCodeName(errorCode));
                }
            }
        } catch (Throwable ignored) {
        }
        NativeAdLoader.loadAd(context, adKey, container, listener, callback);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        String key = ConstantKeys.constantKey11 + adKey + ConstantKeys.constantKey22;
        AdManager2.eventListener.onEvent(key, null);
        // RectTimeoutTask has already dropped a source and started the next load, so this late
        // view is not shown and the waterfall is advanced again.
        if (NativeAdLoader.rectTimedOut) {
            try {
                AdManager2.adsByPlacement.get(adKey).remove(0);
            } catch (Throwable ignored) {
            }
            NativeAdLoader.loadAd(context, adKey, container, listener, callback);
        } else {
            // Also turns the pending timeout task into a no-op, since it checks this flag.
            NativeAdLoader.rectLoaded = true;
            View view = adView;
            // The attach listener reports an event when the view reaches a window and destroys the
            // AdView when it leaves one.
            View.OnAttachStateChangeListener attachListener = new ViewAttachListener2(this);
            view.addOnAttachStateChangeListener(attachListener);
            // The view is added only to an empty container and any existing child is kept, but the
            // container is made visible either way.
            if (container.getChildCount() == 0) {
                container.addView(adView);
            }
            container.setVisibility(View.VISIBLE);
            // Removing the queue ends the waterfall, so later loadAd calls for this placement
            // return at once.
            AdManager2.adsByPlacement.remove(adKey);
            AdCallback3 resultCallback = callback;
            if (resultCallback != null) {
                try {
                    resultCallback.onResult(adView);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
