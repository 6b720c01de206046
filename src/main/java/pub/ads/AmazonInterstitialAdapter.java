/*
 * Loads and shows an Amazon interstitial through the shared adapter flow. load wraps the caller's
 * callback with a load timer and a cache, starts the timer, and then either schedules a retry when
 * the SDK is absent or starts an SDK load whose events reach the wrapper through
 * AmazonInterstitialListener. show acts only after the SDK reports the ad ready, and it reports
 * the display through the wrapper kept from load.
 */
package pub.ads;

import android.content.Context;

import com.amazon.device.ads.InterstitialAd;

import java.util.Map;

public class AmazonInterstitialAdapter extends AdAdapter2 {
    private static final Logger adKey = LoggerFactory2.create(AdConstants.AMAZON_INTERSTITIAL_KEY);
    private InterstitialAd interstitialAd;
    /**
     * The wrapper saved by load, so that show reports the display through the same timer and cache
     * path as the load events.
     */
    private AdCallback<AdAdapter2> callbackHolder;

    @Override
    public void destroy() {
    }

    @Override 
    public void load(Context context, Map<String,Object> options, AdCallback<AdAdapter2> callback) {
        config = AdUtils.parseConfig(options);
        AdLoadTimer loadTimer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.readCacheOptions(options), this);
        AdCallback wrappedCallback = new CallbackWrapper(loadTimer, cache, callback);
        loadTimer.start(this, AdUtils.readTimeout(options), wrappedCallback, adKey);
        callbackHolder = wrappedCallback;
        
        if (!AdUtils.isAmazonAvailable()) {
            AdUtils.scheduleRetry(logger, wrappedCallback, this, 6, AdConstants.NOT_AVAILABLE, AdConstants.NOT_AVAILABLE);
        } else {
            InterstitialAd ad = new InterstitialAd(context);
            ad.setListener(new AmazonInterstitialListener(this, wrappedCallback));
            ad.loadAd();
            // The request is reported; the load timer runs on until the SDK answers.
            wrappedCallback.onRequested(this);
            interstitialAd = ad;
        }
    }

    @Override 
    public void show() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            AdUtils.reportShown(logger, callbackHolder, this);
        }
    }
}
