/*
 * Loads a MoPub banner view and exposes it to the host ad layer. load wraps the callback with a
 * load timer and cache and reports an error if MoPub is absent. Otherwise it builds a MoPubView
 * with the ad unit id and an event listener, sets the test flag when asked, loads it, starts view
 * tracking and stores it. getView returns that view and destroy destroys it, while pause and
 * resume do nothing.
 */
package pub.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

import java.util.Map;

public class MoPubBannerAdapter extends BannerAdBase {

    private static final Logger tag = LoggerFactory2.create(AdConstants.MOPUB_BANNER);

    private ViewGroup adView;

    @Override
    public void load(Context context, Map<String, Object> config, AdCallback<BannerAdBase> callback) {

        this.adConfig = AdUtils.parseConfig(config);

        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(config), this);
        callback = new CallbackWrapper<>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(config), callback, tag);

        if (!AdUtils.isMoPubAvailable()) {
            AdUtils.reportError(adRequest, callback, this, 6, AdConstants.ERROR_NOT_SUPPORTED, AdConstants.ERROR_NOT_SUPPORTED);
            return;
        }

        String unitId = AdUtils.getAdUnitId(config);

        MoPubView banner = new MoPubView(context);

        banner.setAdUnitId(unitId);
        // The listener forwards the banner's loaded, failed and clicked events to the wrapped
        // callback.
        banner.setBannerAdListener(new MoPubBannerListener(this, callback));

        // set testing flag
        boolean testMode = AdUtils.isTestMode(config);
        if (testMode) {
            banner.setTesting(testMode);
        }

        banner.loadAd();

        callback.onRequested(this);


        // create impression listener
        AdUtils.trackView(tag, adRequest, banner, this, callback, AdUtils.isImpressionTracking(config));

        this.adView = banner;
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // The instanceof check is false for a null adView, so calling destroy before load does
        // nothing.
        if (adView instanceof MoPubView) {
            ((MoPubView) adView).destroy();
        }
    }
}
