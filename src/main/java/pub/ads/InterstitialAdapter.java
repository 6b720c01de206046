/*
 * Loads and shows a full-screen interstitial through the com.sdk.ad library. load wraps the
 * caller's callback with a timer and a cache entry, keeps that wrapper for show, and, if the SDK
 * is ready, creates the InterstitialAd for the configured unit id with an InterstitialListener
 * attached and starts loading. show displays the stored ad and reports the show through the same
 * wrapper.
 */
package pub.ads;

import android.content.Context;

import com.sdk.ad.Iface.InterstitialAdListener;
import com.sdk.ad.interstitial.InterstitialAd;

import java.util.Map;

public class InterstitialAdapter extends AdAdapter2 {

    private static final AdLogger log = LoggerFactory2.create(AdConstants.INTERSTITIAL_TAG);

    private InterstitialAd interstitialAd;
    /**
     * Kept so that show reports through the wrapper load created rather than through the caller's
     * raw callback.
     */
    private AdCallback<AdAdapter2> listener;

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<AdAdapter2> callback) {
        adTag = AdUtils.parseAdTag(params);

        AdLoadTimer<AdAdapter2> timer = new AdLoadTimer<>();
        AdCache cacheStore = AdUtils.newCache(AdUtils.getCacheKey(params), this);
        final AdCallback<AdAdapter2> handler = new CallbackWrapper<>(timer, cacheStore, callback);
        timer.start(this, AdUtils.getLoadTimeout(params), handler, log);
        this.listener = handler;

        if (!AdUtils.isInterstitialReady()) {
            AdUtils.reportError(adParams, handler, this,
                    6,
                    AdConstants.MSG_SDK_NOT_INITIALIZED,
                    AdConstants.MSG_SDK_NOT_INITIALIZED);
        } else {
            String adUnitId = AdUtils.getAdUnitId(params);

            InterstitialAd showInterstitialAd = new InterstitialAd(context, adUnitId);
            InterstitialAdListener listener = new InterstitialListener(this, handler);
            showInterstitialAd.setInterstitialAdListener(listener);
            showInterstitialAd.loadAd();
            handler.onLoadStarted(this);

            // Stored only in the ready branch, so after a not-ready error both destroy and show do
            // nothing.
            this.interstitialAd = showInterstitialAd;
        }
    }

    @Override
    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show();
            // Shown is reported right after show is called, without waiting for an SDK event.
            AdUtils.notifyShown(adParams, listener, this);
        }
    }
}
