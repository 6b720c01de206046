/*
 * Builds a Baidu banner for one placement. After the shared config, timeout and cache setup, it
 * reports error 6 if Baidu is disabled. Otherwise it creates an AdView with a BannerAdListener2,
 * wraps it in a RelativeLayout sized from the requested size, signals readiness, and hands the
 * AdView to AdUtils.bindBanner. getAdView returns the wrapper, which is null until a load reaches
 * that branch, and destroy releases the AdView.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;

import java.util.Map;

public class BaiduBannerAd extends BannerAdBase {
    private static final Logger logger = LoggerFactory2.getLogger(AdConstants.TAG_BAIDU_BANNER);
    private AdView adView;
    private RelativeLayout adContainer;

    @Override
    public void onStart() {

    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void load(final Context ctx, final Map<String, Object> rawParams, final AdCallback<BannerAdBase> callback) {
        config = AdUtils.parseConfig(rawParams);
        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(rawParams), this);
        AdCallback cb = new CallbackWrapper<BannerAdBase>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(rawParams), cb, logger);

        if (!AdUtils.isBaiduEnabled()) {
            AdUtils.reportError(adSlot, cb, this, 6, AdConstants.ERROR_MESSAGE, AdConstants.ERROR_MESSAGE);
        } else {
            String placementId = AdUtils.getPlacementId(rawParams);

            // The size comes from the params as a Point; its x and y are used as the width and
            // height.
            Point size = AdUtils.toPoint(AdUtils.getSize(rawParams));
            AdView bdv = new com.baidu.mobads.AdView(ctx, placementId);
            bdv.setListener(new BannerAdListener2(this, cb));
            // The AdView sits inside a RelativeLayout sized to the request, and getAdView returns
            // that RelativeLayout.
            RelativeLayout qv = new RelativeLayout(ctx);
            // Both dimensions are treated as dp and turned into pixels with DensityUtils.dpToPx
            // before they are applied to the wrapper.
            ViewGroup.LayoutParams lpv = new ViewGroup.LayoutParams(DensityUtils.dpToPx(ctx, size.x), DensityUtils.dpToPx(ctx, size.y));
            qv.setLayoutParams(lpv);
            qv.addView(bdv);
            // Both fields are set before onAdReady, so the callback can already call getAdView and
            // destroy.
            this.adView = bdv;
            this.adContainer = qv;
            cb.onAdReady(this);

            boolean cacheEnabled = AdUtils.isCacheEnabled(rawParams);
            // Binding happens after onAdReady. The cache flag from the params
            // is passed on.
            AdUtils.bindBanner(logger, adSlot, bdv, this, cb, cacheEnabled);

        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public View getAdView() {
        return adContainer;
    }
}
