/*
 * Loads and shows one Appnext video ad, full-screen or rewarded depending on the ad type in the
 * params. load wraps the callback with a timeout timer and a cache and keeps that wrapper for
 * show. It also wires six SDK callbacks, each of which forwards one event to the wrapper. show
 * plays the video only once the SDK reports it loaded, then reports it as shown. The lifecycle
 * hooks do nothing, and destroy releases the video.
 */
package pub.ads;

import android.content.Context;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.fullscreen.Video;

import java.util.Map;

public class AppnextVideoAd extends BaseVideoAd {
    private static final Logger logger = LoggerFactory2.getLogger(AdConstants.TAG_APPNEXT_VIDEO);
    private Video video;
    private AdCallback<BaseVideoAd> callback;

    @Override
    public void destroy() {
        if (video != null) {
            video.destroy();
        }
    }

    @Override
    public void onCreate(Context ctx) {

    }

    @Override
    public void onStart(Context ctx) {

    }

    @Override
    public void onStop(Context ctx) {

    }

    @Override
    public void load(Context ctx, Map<String, Object> rawParams, final AdCallback<BaseVideoAd> callback) {
        config = AdUtils.parseConfig(rawParams);
        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(rawParams), this);
        AdCallback cb = new CallbackWrapper<BaseVideoAd>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(rawParams), cb, logger);
        // The wrapper is kept so that show reports through the same timer and cache path as the
        // load events.
        this.callback = cb;

        if (!AdUtils.isAppnextEnabled()) {
            AdUtils.reportError(adSlot, cb, this, 6, AdConstants.ERROR_MESSAGE, AdConstants.ERROR_MESSAGE);
        } else {
            String placementId = AdUtils.getPlacementId(rawParams);
            int adType = AdUtils.getAdType(rawParams);
            // Any ad type other than the full-screen id gives a rewarded video.
            Video v = adType == AdType.FULLSCREEN.getId() ? new FullScreenVideo(ctx, placementId) : new RewardedVideo(ctx, placementId);
            v.setOnAdLoadedCallback(new VideoLoadedCallback(this, cb));
            v.setOnAdErrorCallback(new VideoErrorCallback(this, cb));
            v.setOnAdOpenedCallback(new VideoOpenedCallback(this, cb));
            v.setOnAdClickedCallback(new VideoClickedCallback(this, cb));
            v.setOnAdClosedCallback(new VideoClosedCallback(this, cb));
            v.setOnVideoEndedCallback(new VideoEndedCallback(this, cb));
            v.loadAd();
            // Readiness is signalled once loading starts. The outcome
            // arrives through VideoLoadedCallback or VideoErrorCallback.
            cb.onAdReady(this);
            // video is assigned after loadAd, so a show before then finds null and does nothing.
            this.video = v;
        }
    }

    @Override
    public void show() {
        // Until the SDK reports the ad as loaded, show does nothing and signals no failure.
        if (video != null && video.isAdLoaded()) {
            video.showAd();
            AdUtils.notifyShown(adSlot, callback, this);
        }
    }
}
