/*
 * Loads and shows a LoopMe interstitial for the host ad layer. load wraps the callback with a load
 * timer and cache, keeps the wrapper for show and reports an error when LoopMe is absent.
 * Otherwise it requests the interstitial. show displays the ad only when it is ready, then reports
 * the show through the kept callback. destroy releases the stored interstitial.
 */
package pub.ads;

import android.app.Activity;
import android.content.Context;

import com.loopme.LoopMeInterstitial;

import java.util.Map;

public class LoopMeInterstitialAdapter extends AdAdapter2 {

    private static final Logger tag = LoggerFactory2.create(AdConstants.LOOPME_INTERSTITIAL);

    private AdCallback<AdAdapter2> listener;
    private LoopMeInterstitial interstitial;

    @Override
    public void load(Context context, Map<String, Object> config, AdCallback<AdAdapter2> callback) {

        this.adConfig = AdUtils.parseConfig(config);

        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(config), this);
        callback = new CallbackWrapper<>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(config), callback, tag);
        this.listener = callback;

        // check if no LoopMe in runtime
        if (!AdUtils.isLoopMeAvailable()) {
            AdUtils.reportError(adRequest, callback, this, 6, AdConstants.ERROR_NOT_SUPPORTED, AdConstants.ERROR_NOT_SUPPORTED);
            return;
        }

        String appKey = AdUtils.getAdUnitId(config);

        if (!(context instanceof Activity)) {
            // non-activity contexts are passed on unchanged
        }

        LoopMeInterstitial newInter = LoopMeInterstitial.getInstance(appKey, context);
        newInter.setListener(new LoopMeInterstitialListener(this, callback));
        newInter.load();
        callback.onRequested(this);


        // Stored only on the successful path; the early return above leaves any earlier value in
        // place.
        this.interstitial = newInter;
    }

    @Override
    public void show() {

        // If nothing is stored or the ad is not ready, the call is silently ignored.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
            AdUtils.notifyShown(adRequest, listener, this);
        }

    }

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }
}
