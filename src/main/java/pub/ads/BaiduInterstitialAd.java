package pub.ads;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.InterstitialAd;
import com.jsq.InterstitialLauncher;

import java.util.Map;

/**
 * Loads and shows a Baidu interstitial for one placement. load keeps the context and the wrapped
 * callback, reports error 6 if Baidu is disabled, and otherwise creates the InterstitialAd with an
 * InterstitialEventListener and starts loading. show displays the ad in the given activity only
 * when the SDK says it is ready, then reports it as shown. dismiss passes a ready ad to
 * InterstitialLauncher.justContinue with the stored context, and closeActivity finishes the
 * activity it is given.
 */
public class BaiduInterstitialAd extends AdAdapter2 implements InterstitialLifecycle {

    private static final Logger logger = LoggerFactory2.getLogger(AdConstants.TAG_BAIDU_INTERSTITIAL);
    private Context context;
    private InterstitialAd interstitial;
    private AdCallback<AdAdapter2> callback;

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    @Override
    public void show(Activity activity) {
        if (interstitial != null && interstitial.isAdReady()) {
            interstitial.showAd(activity);
            AdUtils.notifyShown(adSlot, callback, this);
        }
    }

    @Override
    public void load(Context ctx, Map<String, Object> rawParams, final AdCallback<AdAdapter2> callback) {
        // The context is kept because dismiss needs it after load has returned.
        this.context = ctx;
        config = AdUtils.parseConfig(rawParams);
        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(rawParams), this);
        AdCallback cb = new CallbackWrapper<AdAdapter2>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(rawParams), cb, logger);
        // Kept so that show reports through the timer and cache wrapper, not the raw callback.
        this.callback = cb;

        if (!AdUtils.isBaiduEnabled()) {
            AdUtils.reportError(adSlot, cb, this, 6, AdConstants.ERROR_MESSAGE, AdConstants.ERROR_MESSAGE);
        } else {
            String placementId = AdUtils.getPlacementId(rawParams);
            InterstitialAd iv = new InterstitialAd(ctx, placementId);
            iv.setListener(new InterstitialEventListener(this, cb));
            iv.loadAd();
            // Readiness is signalled right after loadAd. The ad may not be
            // ready yet.
            cb.onAdReady(this);
            // Assigned after loadAd, so show and dismiss do nothing until this point.
            this.interstitial = iv;
        }
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void dismiss() {
        // Does nothing before a load or while the SDK reports the ad as not ready.
        if (interstitial != null && interstitial.isAdReady()) {
            InterstitialLauncher.justContinue(context, this);
        }
    }

    @Override
    public void closeActivity(Activity activity) {
        activity.finish();
    }
}
