/*
 * Wraps an AppLovin banner view behind BannerAdBase. load wraps the caller's callback with a timer
 * and a cache, then either schedules a retry when the SDK is missing or builds the view, attaches
 * load, display and click listeners that all feed the wrapper, requests an ad and starts
 * impression tracking. The resulting view is what getView returns and what pause, resume and
 * destroy act on, and each of those does nothing until load has built a view.
 */
package pub.ads;

import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

import java.util.Map;

public class AppLovinBannerAdapter extends BannerAdBase {
    private static final Logger adKey = LoggerFactory2.create(AdConstants.APPLOVIN_BANNER_KEY);
    private AppLovinAdView bannerView;

    @Override
    public void resume() {
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    public void destroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> options, AdCallback<BannerAdBase> callback) {
        config = AdUtils.parseConfig(options);
        AdLoadTimer loadTimer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.readCacheOptions(options), this);
        AdCallback wrappedCallback = new CallbackWrapper(loadTimer, cache, callback);
        loadTimer.start(this, AdUtils.readTimeout(options), wrappedCallback, adKey);

        if (!AdUtils.isAppLovinAvailable()) {
            AdUtils.scheduleRetry(logger, wrappedCallback, this, 6, AdConstants.NOT_AVAILABLE, AdConstants.NOT_AVAILABLE);
        } else {
            AdUtils.readPlacementId(options);
            AppLovinAdView ad = new AppLovinAdView(AppLovinAdSize.BANNER, context);
            ad.setAdLoadListener(new AppLovinBannerLoadListener(this, wrappedCallback));
            ad.setAdDisplayListener(new AppLovinBannerDisplayListener(this, wrappedCallback));
            ad.setAdClickListener(new AppLovinBannerClickListener(this, wrappedCallback));
            // All three listeners are set before loadNextAd, so the load result and later display
            // and click events are routed to the wrapper.
            ad.loadNextAd();
            wrappedCallback.onRequested(this);
            // Impression tracking watches the banner view itself and receives the media flag read
            // from the same options.
            AdUtils.trackImpressions(adKey, logger, ad, this, wrappedCallback, AdUtils.readMediaFlag(options));
            bannerView = ad;
        }
    }

    @Override
    public View getView() {
        return bannerView != null ? bannerView : null;
    }

    @Override
    public void pause() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }
}
