/*
 * Requests Baidu feed ads for one placement. After the shared config, timeout and cache setup, it
 * reports error 6 when Baidu is disabled. Otherwise it creates a BaiduNative with a
 * NativeLoadHandler that receives the context and raw params, attaches a NativeEventHandler, sends
 * a request and signals readiness. destroy does nothing, so the stored BaiduNative is not released
 * here.
 */
package pub.ads;

import android.content.Context;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.RequestParameters;

import java.util.Map;

public class BaiduNativeLoader extends BaseNativeLoader {

    private static final Logger logger = LoggerFactory2.getLogger(AdConstants.TAG_BAIDU_LOADER);
    private BaiduNative loader;

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context ctx, final Map<String, Object> rawParams, AdCallback<BaseNativeLoader> callback) {
        config = AdUtils.parseConfig(rawParams);
        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(rawParams), this);
        AdCallback cb = new CallbackWrapper<BaseNativeLoader>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(rawParams), cb, logger);

        if (!AdUtils.isBaiduEnabled()) {
            AdUtils.reportError(adSlot, cb, this, 6, AdConstants.ERROR_MESSAGE, AdConstants.ERROR_MESSAGE);
        } else {
            String placementId = AdUtils.getPlacementId(rawParams);

            BaiduNative bv = new BaiduNative(ctx, placementId, new NativeLoadHandler(this, cb, ctx, rawParams));
            bv.setNativeEventListener(new NativeEventHandler(this, cb));
            // Unlike BaiduNativeAd, this request carries no width or height.
            RequestParameters mParams = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();

            bv.makeRequest(mParams);
            // Readiness is signalled right after the request is sent.
            cb.onAdReady(this);
            this.loader = bv;

        }
    }
}
