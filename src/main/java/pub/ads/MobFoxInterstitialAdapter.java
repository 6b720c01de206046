/*
 * Requests and shows a MobFox interstitial. load wraps the callback with a load timer and cache
 * and keeps the wrapper for show. It then stops with an error when MobFox is missing or the
 * settings give an empty hash. Otherwise it creates the interstitial on the given context, sets
 * its listener and hash, loads it and stores it. show displays the ad only once it is ready and
 * then reports the show, while destroy does nothing.
 */
package pub.ads;

import android.content.Context;

import com.mobfox.sdk.interstitialads.InterstitialAd;

import java.util.Map;

/**
 * Interstitial adapter over the MobFox InterstitialAd. It needs a non-empty inventory hash from
 * AdSettings.
 */
public class MobFoxInterstitialAdapter extends AdAdapter2 {

    private static final Logger tag = LoggerFactory2.create(AdConstants.MOBFOX_INTERSTITIAL);

    private AdCallback<AdAdapter2> listener;
    private InterstitialAd interstitial;

    @Override
    public void load(Context context, Map<String, Object> config, AdCallback<AdAdapter2> callback) {

        this.adConfig = AdUtils.parseConfig(config);

        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(config), this);
        callback = new CallbackWrapper<>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(config), callback, tag);
        this.listener = callback;

        // check if no mobfox in runtime
        if (!AdUtils.isMobFoxAvailable()) {
            AdUtils.reportError(adRequest, callback, this, 6, AdConstants.ERROR_NOT_SUPPORTED, AdConstants.ERROR_NOT_SUPPORTED);
            return;
        }


        AdSettings settings = AdUtils.getSettings(config);
        String hash = (settings != null) ? settings.getEncoding() : null;

        AdUtils.getAdUnitId(config);
        AdUtils.getSizeString(config);

        // An empty hash stops the load with code 2 and ERROR_NO_INVENTORY; no interstitial is
        // created.
        if (StringUtils.isEmpty(hash)) {
            AdUtils.reportError(adRequest, callback, this, 2, AdConstants.ERROR_NO_INVENTORY, AdConstants.ERROR_NO_INVENTORY);
            return;
        }

        InterstitialAd inter = new InterstitialAd(context);
        inter.setListener(new MobFoxInterstitialListener(this, callback));
        inter.setInventoryHash(hash);
        inter.load();

        callback.onRequested(this);


        this.interstitial = inter;
    }

    @Override
    public void show() {

        // A missing or not-yet-ready interstitial makes show a silent no-op, with no shown report.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
            AdUtils.notifyShown(adRequest, listener, this);
        }

    }

    @Override
    public void destroy() {
    }
}
