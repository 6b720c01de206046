/*
 * Loads a MobFox banner sized from the config. load wraps the callback with a load timer and
 * cache, then stops early when MobFox is absent or the settings give no hash. Otherwise it builds,
 * configures and loads the banner, starts view tracking and stores it. pause and resume forward to
 * the stored banner, while destroy does nothing.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.mobfox.sdk.bannerads.Banner;

import java.util.Map;

/**
 * Banner adapter over the MobFox Banner. The inventory hash comes from AdSettings.getEncoding(),
 * and the Banner itself is the returned view.
 */
public class MobFoxBannerAdapter extends BannerAdBase {

    private static final Logger tag = LoggerFactory2.create(AdConstants.MOBFOX_BANNER);

    private Banner banner;

    @Override
    public void load(Context context, Map<String, Object> config, AdCallback<BannerAdBase> callback) {

        this.adConfig = AdUtils.parseConfig(config);

        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(config), this);
        callback = new CallbackWrapper<>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(config), callback, tag);
        // check if no MobFox in runtime
        if (!AdUtils.isMobFoxAvailable()) {
            AdUtils.reportError(adRequest, callback, this, 6, AdConstants.ERROR_NOT_SUPPORTED, AdConstants.ERROR_NOT_SUPPORTED);
            return;
        }

        AdSettings settings = AdUtils.getSettings(config);
        String hash = (settings != null) ? settings.getEncoding() : null;

        AdUtils.getAdUnitId(config);
        // Size comes from BannerSizeUtils, so it is 320 by 50 when parsePoint yields null; the
        // values reach Banner unconverted, with no pixel conversion as in the LoopMe banner
        // adapter.
        Point size = BannerSizeUtils.parseSize(AdUtils.getSizeString(config));

        // An empty hash ends the load here with code 2 and ERROR_NO_INVENTORY, before any Banner
        // is created.
        if (StringUtils.isEmpty(hash)) {
            AdUtils.reportError(adRequest, callback, this, 2, AdConstants.ERROR_NO_INVENTORY, AdConstants.ERROR_NO_INVENTORY);
            return;
        }

        // Called on the Banner class itself, before this instance is constructed.
        Banner.setLoc(true);

        Banner newBanner = new Banner(context, size.x, size.y);
        newBanner.setListener(new MobFoxBannerListener(this, callback));
        newBanner.setInventoryHash(hash);
        newBanner.load();
        callback.onRequested(this);


        // create impression listener
        AdUtils.trackView(tag,
                adRequest,
                newBanner,
                this,
                callback,
                AdUtils.isImpressionTracking(config));

        this.banner = newBanner;

    }

    @Override
    public View getView() {
        return banner;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
        // Forwards to the banner's onPause, and in resume to onResume; both do nothing before a
        // load has stored a banner.
        if (banner != null) {
            banner.onPause();
        }
    }

    @Override
    public void resume() {
        if (banner != null) {
            banner.onResume();
        }
    }
}
