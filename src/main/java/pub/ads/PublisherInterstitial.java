package pub.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Map;

/**
 * AdMob interstitial adapter. BannerLoadListener reports the SDK's events and fills the ad info
 * once the ad has loaded.
 */
public class PublisherInterstitial extends AdAdapter2 {
    private static final AdLogger log = LoggerFactory2.create(AdConstants.PUBLISHER_INTERSTITIAL_TAG);
    InterstitialAd interstitial;
    private AdCallback<AdAdapter2> listener;

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<AdAdapter2> callback) {
        adTag = AdUtils.parseAdTag(params);
        AdLoadTimer<AdAdapter2> timer = new AdLoadTimer<>();
        AdCache cacheStore = AdUtils.newCache(AdUtils.getCacheKey(params), this);
        AdCallback<AdAdapter2> handler = new CallbackWrapper<>(timer, cacheStore, callback);
        // The timer starts before the SDK check, so it also runs when the load ends with the
        // not-initialized error.
        timer.start(this, AdUtils.getLoadTimeout(params), handler, log);
        // Kept so that show() reports through the same wrapped callback the load used.
        listener = handler;

        if (!AdUtils.isSdkReady()) {
            AdUtils.reportError(adParams, handler, this, 6, AdConstants.MSG_SDK_NOT_INITIALIZED, AdConstants.MSG_SDK_NOT_INITIALIZED);
            // Returns without building an ad, so interstitial is not replaced on this path.
            return;
        }
        InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId(AdUtils.getAdUnitId(params));
        ad.setAdListener(new BannerLoadListener(this, adTag, cacheStore, handler));
        AdRequest.Builder builder = new AdRequest.Builder();
        AdHelper.addAdMobConsentExtras(context, builder);
        ad.loadAd(builder.build());
        handler.onRequested(this);
        // Assigned only after loadAd and onRequested, so a show() before then finds no ad from
        // this load.
        interstitial = ad;
    }

    @Override
    public void show() {
        // notifyShown fires only when show() was actually called on an ad.
        if (interstitial != null) {
            interstitial.show();
            AdUtils.notifyShown(adParams, listener, this);
        }
    }
}
