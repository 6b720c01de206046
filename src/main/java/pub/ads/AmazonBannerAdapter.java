/*
 * Loads a banner into a caller-supplied container, either as an AdLayout sized from the configured
 * size string or, when the modeless flag is set, as a ModelessInterstitialAd. load wraps the
 * caller's callback with a load timer and a cache entry, checks SDK readiness and the container,
 * then creates the ad and starts it. SDK events reach the wrapped callback through
 * AmazonAdListener. destroy4 and getView act on whichever object load stored.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.ModelessInterstitialAd;

import java.util.Map;

public class AmazonBannerAdapter extends BannerAdBase {

    private static final AdLogger log = LoggerFactory2.create(AdConstants.AMAZON_TAG);

    /**
     * Typed as Object because it holds either an AdLayout or a ModelessInterstitialAd, depending
     * on the modeless flag.
     */
    private Object adView;

    @Override
    public void destroy4() {
        if (adView instanceof AdLayout) {
            ((AdLayout) adView).destroy();
        }
        if (adView instanceof ModelessInterstitialAd) {
            ((ModelessInterstitialAd) adView).destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BannerAdBase> callback) {
        adTag = AdUtils.parseAdTag(params);

        AdLoadTimer<BannerAdBase> timer = new AdLoadTimer<>();
        AdCache cacheStore = AdUtils.newCache(AdUtils.getCacheKey(params), this);
        final AdCallback<BannerAdBase> handler = new CallbackWrapper<>(timer, cacheStore, callback);
        // The timer starts before any check, and every later result, early failures included, goes
        // through handler, so the timer and cache entry see each outcome.
        timer.start(this, AdUtils.getLoadTimeout(params), handler, log);

        if (!AdUtils.isBannerReady()) {
            AdUtils.reportError(adParams, handler, this,
                    6,
                    AdConstants.MSG_SDK_NOT_INITIALIZED,
                    AdConstants.MSG_SDK_NOT_INITIALIZED);
            return;
        }

        AdContainer container = AdUtils.getContainer(params);
        ViewGroup viewGroup = container != null ? container.getContainerView() : null;
        if (viewGroup == null) {
            AdUtils.reportError(adParams, handler, this,
                    2,
                    AdConstants.MSG_NO_CONTAINER,
                    AdConstants.MSG_NO_CONTAINER);
            return;
        }

        AdUtils.getAdUnitId(params);
        int adTypeFlags = AdUtils.getAdTypeFlags(params);
        boolean modeless = FlagUtils.hasFlag(adTypeFlags, AdFormat.MODELESS);
        // Falls back to SIZE_AUTO when the string is missing or cannot be parsed.
        AdSize adSize = AdSizes.parseAdSize(AdUtils.getAdSizeString(params), AdSize.SIZE_AUTO);

        AmazonAdListener listener = new AmazonAdListener(this, handler);
        if (!modeless) {
            AdLayout adLayout = new AdLayout(context, adSize);

            // Layout params take the size's width and height converted to pixels. Negative values
            // are left unchanged.
            Point point = AdSizes.getSizeInPixels(context, adSize);
            ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(point.x, point.y);
            adLayout.setLayoutParams(params2);
            adLayout.setListener(listener);
            // The view is attached to the container before loadAd is called.
            viewGroup.addView(adLayout);
            adLayout.loadAd();
            // In both branches onLoadStarted is reported only after loadAd has been called.
            handler.onLoadStarted(this);

            this.adView = adLayout;
        } else {
            ModelessInterstitialAd interstitialAd = new ModelessInterstitialAd(viewGroup);
            interstitialAd.setListener(listener);
            interstitialAd.loadAd();
            handler.onLoadStarted(this);
            // Only this object is stored. The container holds no added view in the modeless case.
            this.adView = interstitialAd;
        }
    }

    @Override
    public View getView() {
        // Returns null in the modeless case and before load has stored anything.
        return adView instanceof View ? (View) adView : null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
