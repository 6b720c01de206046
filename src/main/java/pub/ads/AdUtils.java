package pub.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;

import java.util.Map;

/**
 * Helpers that the network adapters share: they read a load's parameter map, tell whether a
 * network's SDK is present, report errors and shows, and watch an ad view for its impression.
 * Pairs such as getLoadTimeout/readTimeout or reportError/scheduleRetry are one helper under the
 * two names that the adapters use.
 */
public final class AdUtils {

    private AdUtils() {
    }

    // ---- the parameter map

    static String readString(Map<String, Object> params, String key) {
        // A null map reads like a missing key, so every getter below then returns its fallback.
        Object value = params != null ? params.get(key) : null;
        return value != null ? value.toString() : null;
    }

    /**
     * Numbers are narrowed with intValue, so 2.9 gives 2 and a long past the int range wraps. Text
     * is trimmed and parsed, so " 30 " gives 30, while "1.5" or "abc" give the fallback.
     */
    static int readInt(Map<String, Object> params, String key, int fallback) {
        Object value = params != null ? params.get(key) : null;
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value != null ? Integer.parseInt(value.toString().trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * A present value goes through Boolean.parseBoolean. Only "true", in any case, is true, so "1"
     * or "yes" read as false. The fallback applies only when the key is missing.
     */
    static boolean readFlag(Map<String, Object> params, String key, boolean fallback) {
        Object value = params != null ? params.get(key) : null;
        return value != null ? Boolean.parseBoolean(value.toString()) : fallback;
    }

    public static AdSettings parseConfig(Map<String, Object> params) {
        return new AdSettings(params);
    }

    public static AdSettings parseAdTag(Map<String, Object> params) {
        return parseConfig(params);
    }

    public static AdSettings getSettings(Map<String, Object> params) {
        return parseConfig(params);
    }

    public static String getAdUnitId(Map<String, Object> params) {
        return readString(params, AdConstants.KEY_UNIT);
    }

    public static String getPlacementId(Map<String, Object> params) {
        return getAdUnitId(params);
    }

    public static String readPlacementId(Map<String, Object> params) {
        return getAdUnitId(params);
    }

    /**
     * A missing or unreadable timeout is 0; the int is widened to long.
     */
    public static long getLoadTimeout(Map<String, Object> params) {
        return readInt(params, AdConstants.KEY_TIMEOUT, 0);
    }

    public static long readTimeout(Map<String, Object> params) {
        return getLoadTimeout(params);
    }

    public static String getCacheKey(Map<String, Object> params) {
        return readString(params, AdConstants.KEY_CACHE_KEY);
    }

    public static String readCacheOptions(Map<String, Object> params) {
        return getCacheKey(params);
    }

    public static String getSizeString(Map<String, Object> params) {
        return readString(params, AdConstants.KEY_SIZE);
    }

    public static String getAdSizeString(Map<String, Object> params) {
        return getSizeString(params);
    }

    public static String getSize(Map<String, Object> params) {
        return getSizeString(params);
    }

    public static AdContainer getContainer(Map<String, Object> params) {
        // A value of any other type reads as no container.
        Object value = params != null ? params.get(AdConstants.KEY_CONTAINER) : null;
        return value instanceof AdContainer ? (AdContainer) value : null;
    }

    public static int getAdType(Map<String, Object> params) {
        return readInt(params, AdConstants.KEY_AD_TYPE, 0);
    }

    public static int getAdTypeFlags(Map<String, Object> params) {
        return readInt(params, AdConstants.KEY_FLAGS, 0);
    }

    public static boolean isTestMode(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_TEST_MODE, false);
    }

    public static boolean isNonActivityAllowed(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_NON_ACTIVITY, false);
    }

    /**
     * Impression and click tracking, media, video, autoplay, cache and size-to-layout default to
     * on. Test mode, non-activity use and consent default to off.
     */
    public static boolean isImpressionTracking(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_IMPRESSIONS, true);
    }

    public static boolean isClickTracking(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_CLICKS, true);
    }

    public static boolean readMediaFlag(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_MEDIA, true);
    }

    public static boolean readVideoFlag(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_VIDEO, true);
    }

    public static boolean isUseMediaView(Map<String, Object> params) {
        return readMediaFlag(params);
    }

    public static boolean isAutoPlay(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_AUTO_PLAY, true);
    }

    public static boolean isConsentRequired(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_CONSENT, false);
    }

    public static String getTestDeviceId(Map<String, Object> params) {
        return readString(params, AdConstants.KEY_TEST_DEVICE);
    }

    public static AdSettings parseAdSettings(Map<String, Object> params) {
        return parseConfig(params);
    }

    public static boolean isCacheEnabled(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_CACHE, true);
    }

    public static boolean isSizeToLayout(Map<String, Object> params) {
        return readFlag(params, AdConstants.KEY_SIZE_TO_LAYOUT, true);
    }

    // ---- sizes

    /** "300x250" gives (300, 250); anything else gives null. */
    public static Point parsePoint(String size) {
        if (size == null) {
            return null;
        }
        // Lowercased first, so "300X250" also parses. "300x250x1" and "300x" do not split into
        // exactly two parts, so they give null.
        String[] parts = size.trim().toLowerCase().split("x");
        try {
            // Each side is trimmed, so " 300 x 250 " gives (300, 250). An empty side, as in
            // "x250", fails to parse and gives null.
            return parts.length == 2 ? new Point(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Point parseSize(String size) {
        return parsePoint(size);
    }

    /** Like parsePoint, but a missing or unreadable size is the 320x50 banner. */
    public static Point toPoint(String size) {
        return BannerSizeUtils.parseSize(size);
    }

    // ---- SDK presence

    /** Whether the class loader of the running thread can find the network's SDK class. */
    static boolean isSdkPresent(String className) {
        try {
            // Passing false for initialize keeps the SDK's static initializers from running during
            // the check.
            Class.forName(className, false, Thread.currentThread().getContextClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isAmazonAvailable() {
        return isSdkPresent(AdConstants.AMAZON_SDK);
    }

    public static boolean isBannerReady() {
        return isAmazonAvailable();
    }

    public static boolean isAppLovinAvailable() {
        return isSdkPresent(AdConstants.APPLOVIN_SDK);
    }

    public static boolean isAppnextAvailable() {
        return isSdkPresent(AdConstants.APPNEXT_SDK);
    }

    public static boolean isAppnextEnabled() {
        return isAppnextAvailable();
    }

    public static boolean isBaiduEnabled() {
        return isSdkPresent(AdConstants.BAIDU_SDK);
    }

    public static boolean isLoopMeAvailable() {
        return isSdkPresent(AdConstants.LOOPME_SDK);
    }

    public static boolean isMoPubAvailable() {
        return isSdkPresent(AdConstants.MOPUB_SDK_CLASS);
    }

    public static boolean isMobFoxAvailable() {
        return isSdkPresent(AdConstants.MOBFOX_SDK);
    }

    public static boolean isSdkReady() {
        return isSdkPresent(AdConstants.ADMOB_SDK);
    }

    public static boolean isInterstitialReady() {
        return isSdkPresent(AdConstants.INTERSTITIAL_SDK);
    }

    public static Activity getActivity(Context context) {
        // An application or service context gives null.
        return context instanceof Activity ? (Activity) context : null;
    }

    // ---- results

    public static AdCache newCache(String key, Object ad) {
        return new AdCache(key, ad);
    }

    public static AdCache createCache(String key, Object ad) {
        return newCache(key, ad);
    }

    /** A name for an ad's entry in the cache, unique while the ad lives. */
    public static String getCacheId(Object ad) {
        // The id comes from the identity hash, not hashCode, so two ads that are equal by equals
        // still get separate ids.
        return Integer.toHexString(System.identityHashCode(ad));
    }

    public static void putCache(AdCache cache, String key, Object value) {
        // A null cache makes this a no-op.
        if (cache != null) {
            cache.put(key, value);
        }
    }

    public static AdInfo newAdInfo() {
        return new AdInfo();
    }

    /**
     * This and the other report helpers call the callback directly, so a null callback throws
     * NullPointerException.
     */
    public static void reportError(Logger log, AdCallback callback, Object ad, int code, String msg, Object data) {
        callback.onAdFailed(ad, code, msg, data);
    }

    public static void scheduleRetry(Logger log, AdCallback callback, Object ad, int code, String msg, Object data) {
        reportError(log, callback, ad, code, msg, data);
    }

    public static void notifyShown(Logger log, AdCallback callback, Object ad) {
        callback.onAdDisplayed(ad);
    }

    public static void notifySuccess(Logger log, AdCallback callback, Object ad) {
        callback.onAdLoaded(ad);
    }

    /** A show without a loaded ad fails with code 8. */
    public static void notifyShowFailed(Logger log, AdCallback callback, Object ad) {
        callback.onAdFailed(ad, 8, AdConstants.MSG_LOADING, null);
    }

    public static void reportShown(Logger log, AdCallback callback, Object ad) {
        notifyShown(log, callback, ad);
    }

    /**
     * A native ad that is bound reports itself started; its impression follows from the view
     * tracking.
     */
    public static void observeAd(Logger log, AdCallback callback, Object ad) {
        callback.onAdStarted(ad);
    }

    public static void registerNativeAd(Logger log, AdCallback callback, Object ad) {
        observeAd(log, callback, ad);
    }

    public static void trackView(Logger log, AdCallback callback, Object ad) {
        observeAd(log, callback, ad);
    }

    public static void bindNativeCallback(Logger log, AdCallback callback, Object ad) {
        observeAd(log, callback, ad);
    }

    // ---- views

    /** Shows the first view and gives the second the visibility passed. */
    public static void applyVisibility(View shown, int visibility, View other) {
        if (shown != null) {
            // The first view always ends up VISIBLE, whatever visibility is passed.
            shown.setVisibility(View.VISIBLE);
        }
        if (other != null) {
            other.setVisibility(visibility);
        }
    }

    /**
     * Watches an ad view: the extra listener is attached as given and, with tracking on, the
     * first attach to a window reports the ad displayed.
     */
    public static void trackView(Logger tag, Logger log, View view, Object ad, AdCallback callback, boolean tracking,
                                 View.OnAttachStateChangeListener extra) {
        if (view == null) {
            return;
        }
        // The extra listener is added even when tracking is off.
        if (extra != null) {
            view.addOnAttachStateChangeListener(extra);
        }
        if (tracking) {
            // Each call adds a new listener, so tracking the same view twice reports it displayed
            // twice on its next attach. A view that is already attached when this runs reports
            // nothing until it is attached again.
            view.addOnAttachStateChangeListener(new ImpressionListener(ad, callback));
        }
    }

    public static void trackView(Logger tag, Logger log, View view, Object ad, AdCallback callback, boolean tracking) {
        trackView(tag, log, view, ad, callback, tracking, null);
    }

    public static void swapVisibility(View shown, int visibility, View other) {
        applyVisibility(shown, visibility, other);
    }

    public static void trackNativeView(Logger tag, Logger log, View view, Object ad, AdCallback callback, boolean tracking) {
        trackView(tag, log, view, ad, callback, tracking, null);
    }

    public static void trackImpressions(Logger tag, Logger log, View view, Object ad, AdCallback callback, boolean tracking) {
        trackView(tag, log, view, ad, callback, tracking, null);
    }

    public static void trackImpressionsWithListener(Logger tag, Logger log, View view, Object ad, AdCallback callback,
                                                    boolean tracking, View.OnAttachStateChangeListener extra) {
        trackView(tag, log, view, ad, callback, tracking, extra);
    }

    public static void bindBanner(Logger tag, Logger log, View view, Object ad, AdCallback callback, boolean tracking) {
        trackView(tag, log, view, ad, callback, tracking, null);
    }

    public static void bindNativeView(Logger tag, Logger log, View view, Object ad, AdCallback callback, boolean tracking,
                                      View.OnAttachStateChangeListener extra) {
        trackView(tag, log, view, ad, callback, tracking, extra);
    }

    /** Reports the ad displayed the first time its view is attached to a window. */
    static class ImpressionListener implements View.OnAttachStateChangeListener {
        final Object ad;
        final AdCallback callback;

        ImpressionListener(Object ad, AdCallback callback) {
            this.ad = ad;
            this.callback = callback;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            // The listener is removed before the callback, so a later detach and re-attach never
            // reports the same ad again.
            view.removeOnAttachStateChangeListener(this);
            callback.onAdDisplayed(ad);
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }
}
