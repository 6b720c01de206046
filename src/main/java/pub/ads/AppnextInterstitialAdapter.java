/*
 * Loads and shows an Appnext interstitial through the shared adapter flow. load wraps the caller's
 * callback with a timer and a cache, starts the timer, and then either schedules a retry when the
 * SDK is unavailable or creates the interstitial for the placement. It then wires five listeners
 * that turn the load, error, open, click and close events into wrapper calls, and starts loading.
 * A loaded event first waits for the eCPM lookup, and only then is onLoaded reported.
 */
package pub.ads;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

import java.util.Map;

public class AppnextInterstitialAdapter extends AdAdapter2 {
    private static final Logger adKey = LoggerFactory2.create(AdConstants.APPNEXT_INTERSTITIAL_KEY);
    private Interstitial interstitial;
    /**
     * Kept from load so that show reports the display through the same wrapper.
     */
    private AdCallback<AdAdapter2> callbackHolder;

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    @Override 
    public void load(Context context, Map<String,Object> options, AdCallback<AdAdapter2> callback) {
        config = AdUtils.parseConfig(options);
        AdLoadTimer loadTimer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.readCacheOptions(options), this);
        AdCallback wrappedCallback = new CallbackWrapper(loadTimer, cache, callback);
        loadTimer.start(this, AdUtils.readTimeout(options), wrappedCallback, adKey);
        callbackHolder = wrappedCallback;

        if (!AdUtils.isAppnextAvailable()) {
            AdUtils.scheduleRetry(logger, wrappedCallback, this, 6, AdConstants.NOT_AVAILABLE, AdConstants.NOT_AVAILABLE);
        } else {
            String placementId = AdUtils.readPlacementId(options);
            Interstitial ad = new Interstitial(context, placementId);
			ad.setOnAdLoadedCallback(new AppnextInterstitialLoadedListener(this, ad, wrappedCallback));
			ad.setOnAdErrorCallback(new AppnextInterstitialErrorListener(this, wrappedCallback));
			ad.setOnAdOpenedCallback(new AppnextInterstitialOpenListener(this, wrappedCallback));
			ad.setOnAdClickedCallback(new AppnextInterstitialClickListener(this, wrappedCallback));
			ad.setOnAdClosedCallback(new AppnextInterstitialCloseListener(this, wrappedCallback));
			ad.loadAd();
            wrappedCallback.onRequested(this);
            interstitial = ad;
        }
    }

    @Override 
    public void show() {
        // show does nothing unless load created the interstitial and the SDK reports it loaded.
        // The display is reported right after showAd is called.
        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.showAd();
            AdUtils.reportShown(logger, callbackHolder, this);
        }
    }
}
