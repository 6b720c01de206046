/*
 * Loads a LoopMe interstitial as a full-screen video ad. load wraps the callback with a load timer
 * and cache, keeps the wrapper in listener and reports an error when LoopMe is absent. Otherwise
 * it requests the interstitial and stores it. show plays the ad only once it reports ready, then
 * reports the show through the stored callback. release and destroy both destroy the stored
 * interstitial, while pause and resume do nothing.
 */
package pub.ads;

import android.app.Activity;
import android.content.Context;

import com.loopme.LoopMeInterstitial;

import java.util.Map;

public class LoopMeFullscreenAdapter extends BaseVideoAd {
    private static final Logger tag = LoggerFactory2.create(AdConstants.LOOPME_FULLSCREEN);

    private AdCallback<BaseVideoAd> listener;
    private LoopMeInterstitial interstitial;

    @Override
    public void load(Context context, Map<String, Object> config, AdCallback<BaseVideoAd> callback) {
        adConfig = AdUtils.parseConfig(config);

        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(config), this);
        callback = new CallbackWrapper<>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(config), callback, tag);

        // The wrapper is stored before the availability check, so show can later report through
        // it.
        this.listener = callback;

        // check if no LoopMe in runtime
        if (!AdUtils.isLoopMeAvailable()) {
            AdUtils.reportError(adRequest, callback, this, 6, AdConstants.ERROR_NOT_SUPPORTED, AdConstants.ERROR_NOT_SUPPORTED);
            return;
        }

        String adUnitId = AdUtils.getAdUnitId(config);

        if (!(context instanceof Activity)) {
            // non-activity contexts are passed on unchanged
        }

        LoopMeInterstitial newInter = LoopMeInterstitial.getInstance(adUnitId, context);
        newInter.setListener(new LoopMeFullscreenListener(this, callback));
        newInter.load();
        callback.onRequested(this);


        this.interstitial = newInter;
    }

    @Override
    public void release(Context context) {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    @Override
    public void resume(Context context) {

    }

    @Override
    public void pause(Context context) {

    }

    @Override
    public void show() {

        // Does nothing if load never stored an interstitial or the ad is not ready yet; no error
        // is reported in either case.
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
