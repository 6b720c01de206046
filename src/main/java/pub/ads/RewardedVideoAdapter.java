/*
 * Loads and shows rewarded video through the SDK's process-wide RewardedVideoAd instance. load
 * wraps the caller's callback with a timer and a cache entry, then runs the same token, network
 * and device checks as the native loader. It then reports success at once if an ad is already
 * loaded, or reports code 8 and requests one. show records this adapter and its callback in static
 * fields so the shared listener can route playback events to it.
 */
package pub.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;

public class RewardedVideoAdapter extends BaseVideoAd {

    private static final AdLogger log = LoggerFactory2.create(AdConstants.REWARDED_TAG);

    /**
     * The wrapped callback from the latest load. show passes it to shownListener and reports
     * through it.
     */
    private AdCallback<BaseVideoAd> listener;
    /**
     * Null until load passes every check. pause, resume and show treat null as nothing loaded.
     */
    private RewardedVideoAd rewardedAd;

    /**
     * Written only by show, just before the ad is displayed. The last adapter to show receives
     * every later event, whichever adapter created the listener.
     */
    static AdCallback<BaseVideoAd> shownListener;
    static RewardedVideoAdapter current;

    private void loadRewardedAd(Context context, RewardedVideoAd rewardedAd, String adUnitId, Map<String, Object> params) {
        // Builds a request with the optional test device and the consent extras, then loads the
        // given unit id into the given instance.
        AdRequest.Builder builder = new AdRequest.Builder();
        String testDeviceId = AdUtils.getTestDeviceId(params);
        if (!StringUtils.isEmpty(testDeviceId)) {
            builder.addTestDevice(testDeviceId);
        }
        AdHelper.addAdMobConsentExtras(context, builder);
        AdRequest adRequest = builder.build();
        rewardedAd.loadAd(adUnitId, adRequest);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume(Context context) {
        // Forwards to the shared instance only after a load has stored it here.
        if (rewardedAd != null) {
            rewardedAd.resume(context);
        }
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseVideoAd> callback) {
        adTag = AdUtils.parseAdTag(params);

        AdLoadTimer<BaseVideoAd> timer = new AdLoadTimer<>();
        AdCache cacheStore = AdUtils.newCache(AdUtils.getCacheKey(params), this);
        final AdCallback<BaseVideoAd> handler = new CallbackWrapper<>(timer, cacheStore, callback);
        timer.start(this, AdUtils.getLoadTimeout(params), handler, log);
        this.listener = handler;

        if (!AdUtils.isSdkReady()) {
            // When the SDK is not ready nothing is stored, so a later show reports a show failure.
            AdUtils.reportError(adParams, handler, this,
                    6,
                    AdConstants.MSG_SDK_NOT_INITIALIZED,
                    AdConstants.MSG_SDK_NOT_INITIALIZED);
        } else {
            String adUnitId = AdUtils.getAdUnitId(params);
            AdSettings adSettings = AdUtils.parseAdSettings(params);

            // The same prefix rule as the native loader. For example, token "abc" rejects unit id
            // "xyz/1".
            if (adSettings != null && !StringUtils.isEmpty(adSettings.getToken()) && adUnitId != null && !adUnitId.startsWith(adSettings.getToken())) {
                AdUtils.reportError(adParams, handler, this,
                        2,
                        AdConstants.MSG_DOMAIN_MISMATCH,
                        AdConstants.MSG_DOMAIN_MISMATCH);
                return;
            }

            if ((adSettings == null || adSettings.isRetryOnFailure()) && !DeviceUtils3.isNetworkAvailable()) {
                AdUtils.reportError(adParams, handler, this,
                        13,
                        AdConstants.MSG_NOT_ALLOWED,
                        AdConstants.MSG_NOT_ALLOWED);
                return;
            }

            if (adSettings != null && adSettings.isVerbose() && !AdConstants.DEVICE_ID.equals(DeviceUtils3.getDeviceId(context))) {
                AdUtils.reportError(adParams, handler, this,
                        14,
                        AdConstants.MSG_DEVICE_MISMATCH,
                        AdConstants.MSG_DEVICE_MISMATCH);
                return;
            }

            // The rewarded instance is shared, so its listener is attached only once
            RewardedVideoAd rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
            // The listener's owner is the first adapter that loaded, so playback events are routed
            // through the static fields instead of through owner.
            if (rewardedAd.getRewardedVideoAdListener() == null) {
                rewardedAd.setRewardedVideoAdListener(new RewardedAdListener(this));
            }
            // onLoadStarted is reported before isLoaded is checked, so either outcome below
            // follows it.
            handler.onLoadStarted(this);

            this.rewardedAd = rewardedAd;

            // For example, a first load finds nothing loaded, reports code 8 and sends a request.
            // A later load, after the SDK has finished, finds isLoaded true and reports success
            // without a new request.
            if (!rewardedAd.isLoaded()) {
                AdUtils.reportError(adParams, handler, this,
                        8,
                        AdConstants.MSG_LOADING,
                        AdConstants.MSG_LOADING);
                loadRewardedAd(context, rewardedAd, adUnitId, params);
            } else {
                AdUtils.notifySuccess(adParams, handler, this);
            }
        }
    }

    @Override
    public void show() {
        // Requires the shared instance to hold a loaded ad. Otherwise a show failure is reported,
        // for example when load stopped at an early check and never stored the instance.
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            // Set before rewardedAd.show so that events fired during display reach this adapter's
            // callback.
            shownListener = listener;
            current = this;
            rewardedAd.show();
            AdUtils.notifyShown(adParams, listener, this);
        } else {
            AdUtils.notifyShowFailed(adParams, listener, this);
        }
    }

    @Override
    public void pause(Context context) {
        if (rewardedAd != null) {
            rewardedAd.pause(context);
        }
    }

    @Override
    public void release(Context context) {

    }
}
