/*
 * Loads and shows a MoPub interstitial, which is built on an Activity. load wraps the callback
 * with a load timer and cache. It reports an error when MoPub is absent, or when the context is
 * not an Activity and the config does not allow that. Otherwise it builds the interstitial on the
 * activity from AdUtils.getActivity, sets the test flag when asked, loads it and stores it. show
 * displays the ad only when it is ready, and destroy releases it.
 */
package pub.ads;

import android.app.Activity;
import android.content.Context;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.Map;

public class MoPubInterstitialAdapter extends AdAdapter2 {

    private static final Logger tag = LoggerFactory2.create(AdConstants.MOPUB_INTERSTITIAL);

    private MoPubInterstitial interstitial;
    private AdCallback<AdAdapter2> listener;

    @Override
    public void load(Context context, Map<String, Object> config, AdCallback<AdAdapter2> callback) {

        this.adConfig = AdUtils.parseConfig(config);

        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(config), this);
        callback = new CallbackWrapper<>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(config), callback, tag);

        this.listener = callback;

        // check if no MoPub in runtime
        if (!AdUtils.isMoPubAvailable()) {
            AdUtils.reportError(adRequest, callback, this, 6, AdConstants.ERROR_NOT_SUPPORTED, AdConstants.ERROR_NOT_SUPPORTED);
            return;
        }

        String unitId = AdUtils.getAdUnitId(config);
        boolean nonActivityAllowed = AdUtils.isNonActivityAllowed(config);
        // Example: with a non-Activity context and nonActivityAllowed false, the load fails with
        // code 2 and no interstitial is created; with nonActivityAllowed true, it goes on and
        // relies on AdUtils.getActivity.
        if (!nonActivityAllowed && !(context instanceof Activity)) {
            AdUtils.reportError(adRequest, callback, this, 2, AdConstants.ERROR_ACTIVITY_REQUIRED, null);
            return;
        }
        Activity activity = AdUtils.getActivity(context);
        MoPubInterstitial inter = new MoPubInterstitial(activity, unitId);
        inter.setInterstitialAdListener(new MoPubInterstitialListener(this, callback));

        // set testing flag
        boolean testMode = AdUtils.isTestMode(config);
        if (testMode) {
            inter.setTesting(testMode);
        }

        inter.load();

        callback.onRequested(this);


        this.interstitial = inter;
    }

    @Override
    public void show() {

        if (interstitial != null && interstitial.isReady()) {
            // No notifyShown call is made here, unlike the LoopMe and MobFox interstitial
            // adapters.
            interstitial.show();
        }

    }

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }
}
