/*
 * Loads a LoopMe banner for the host ad layer and exposes its banner view. load wraps the caller's
 * callback with a load timer and cache and reports an error when LoopMe is absent. Otherwise it
 * sets up, loads and tracks a banner and stores it. getView, pause, resume and destroy all work on
 * that stored banner and do nothing while none has been stored.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.loopme.LoopMeBanner;
import com.loopme.LoopMeBannerView;

import java.util.Map;

public class LoopMeBannerAdapter extends BannerAdBase {

    private static final Logger tag = LoggerFactory2.create(AdConstants.LOOPME_BANNER);

    private LoopMeBanner banner;

    @Override
    public void load(Context context, Map<String, Object> config, AdCallback<BannerAdBase> callback) {

        this.adConfig = AdUtils.parseConfig(config);

        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(config), this);
        // From here on, every report goes through the wrapper built from the timer and cache,
        // including the error below.
        callback = new CallbackWrapper<>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(config), callback, tag);
        // check if no LoopMe in runtime
        if (!AdUtils.isLoopMeAvailable()) {
            // This return skips the assignment at the end of load, so the banner field keeps
            // whatever value it had before.
            AdUtils.reportError(adRequest, callback, this, 6, AdConstants.ERROR_NOT_SUPPORTED, AdConstants.ERROR_NOT_SUPPORTED);
            return;
        }

        String appKey = AdUtils.getAdUnitId(config);
        Point size = AdUtils.parsePoint(AdUtils.getSizeString(config));
        // When parsePoint yields null, the size falls back to 320 by 250, not the 320 by 50 that
        // BannerSizeUtils uses.
        if (size == null)
            size = new Point(320, 250);

        LoopMeBanner newBanner = LoopMeBanner.getInstance(appKey, context);

        newBanner.setListener(new LoopMeBannerListener(this, callback));
        newBanner.bindView(new LoopMeBannerView(context,
                DensityUtils.toPixels(context, size.x),
                DensityUtils.toPixels(context, size.y)));
        newBanner.load();
        callback.onRequested(this);


        // create impression listener
        AdUtils.trackView(tag,
                adRequest,
                newBanner.getBannerView(),
                this,
                callback,
                AdUtils.isImpressionTracking(config),
                new BannerAttachListener(this, newBanner));

        // The banner is stored only after the listener, load, onRequested and view tracking are in
        // place.
        this.banner = newBanner;
    }

    @Override
    public View getView() {
        // Returns null until a load has stored a banner.
        return (banner != null) ? banner.getBannerView() : null;
    }

    @Override
    public void destroy() {
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void pause() {
        if (banner != null) {
            banner.pause();
        }
    }

    @Override
    public void resume() {
        if (banner != null) {
            banner.resume();
        }
    }
}
