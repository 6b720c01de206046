/*
 * Loads a batch of Appnext native ads for one placement. Each load parses the config and wraps the
 * caller's callback with a timeout timer and a cache. It then reports error code 6 when Appnext is
 * disabled, or creates an AppnextAPI, attaches an AppnextAdsListener and sends the request. The
 * ads reach the ads list later through that listener. destroy finishes only the API kept by the
 * most recent load that sent a request.
 */
package pub.ads;

import android.content.Context;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAdRequest;

import java.util.List;
import java.util.Map;

public class AppnextNativeLoader extends BaseNativeLoader {

    private static final Logger logger = LoggerFactory2.getLogger(AdConstants.TAG_APPNEXT_NATIVE);
    private AppnextAPI api;
    List<BaseNativeAd> ads;

    @Override
    public void destroy() {
        if (api != null) {
            api.finish();
        }
    }

    @Override
    public void load(Context context, final Map<String, Object> rawParams, AdCallback<BaseNativeLoader> callback) {
        config = AdUtils.parseConfig(rawParams);
        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(rawParams), this);
        // Every later event goes through cb rather than the raw callback, so the timer and the
        // cache see it too.
        AdCallback cb = new CallbackWrapper<BaseNativeLoader>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(rawParams), cb, logger);

        if (!AdUtils.isAppnextEnabled()) {
            AdUtils.reportError(adSlot, cb, this, 6, AdConstants.ERROR_MESSAGE, AdConstants.ERROR_MESSAGE);
        } else {
            String placementId = AdUtils.getPlacementId(rawParams);
            // The ad count for the request is taken from the parsed config's getCdnUrl value.
            int limit = AdUtils.parseConfig(rawParams).getCdnUrl();
            AppnextAPI appnextAPI = new AppnextAPI(context, placementId);
            appnextAPI.setAdListener(new AppnextAdsListener(this, cb, rawParams, appnextAPI, context));
            AppnextAdRequest request = new AppnextAdRequest().setCount(limit);
            appnextAPI.loadAds(request);
            // Readiness is signalled once the request is sent. The ads
            // arrive later through AppnextAdsListener.
            cb.onAdReady(this);
            // api is set only after the request is sent, so a destroy before that point finishes
            // nothing.
            this.api = appnextAPI;
        }
    }
}
