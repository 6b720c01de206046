package pub.ads;

/**
 * Names and texts of the network-adapter framework: logger tags, the keys of a load's parameter
 * map (the fields of a unit in the ad_units.json asset), the SDK classes whose presence makes a
 * network available, and the error texts.
 */
public final class AdConstants {
    public static final String UNITS_ASSET = "ad_units.json";

    /**
     * The unit's own fields keep their JSON names. AdManager adds "container" and "size" from the
     * request.
     */
    public static final String KEY_NETWORK = "network";
    public static final String KEY_FORMAT = "format";
    public static final String KEY_UNIT = "unit";
    /**
     * AdLoadTimer takes its timeout in milliseconds and arms nothing for 0 or less.
     */
    public static final String KEY_TIMEOUT = "timeout";
    /**
     * Written by AdManager from the request as width x height in dp, for example "320x50". It
     * overrides a unit's own "size".
     */
    public static final String KEY_SIZE = "size";
    /**
     * Holds the request's AdContainer, not a View.
     */
    public static final String KEY_CONTAINER = "container";
    public static final String KEY_CACHE_KEY = "cacheKey";
    public static final String KEY_AD_TYPE = "adType";
    public static final String KEY_FLAGS = "flags";
    public static final String KEY_TEST_MODE = "testMode";
    public static final String KEY_IMPRESSIONS = "impressionTracking";
    public static final String KEY_CLICKS = "clickTracking";
    public static final String KEY_MEDIA = "mediaView";
    public static final String KEY_VIDEO = "video";
    public static final String KEY_CACHE = "cache";
    public static final String KEY_SIZE_TO_LAYOUT = "sizeToLayout";
    public static final String KEY_NON_ACTIVITY = "nonActivity";
    /**
     * These five are read by AdSettings from the asset's "sdk" object, not from a unit.
     */
    public static final String KEY_APPLOVIN_SDK_KEY = "applovinSdkKey";
    public static final String KEY_BAIDU_APP_SID = "baiduAppSid";
    public static final String KEY_AMAZON_APP_KEY = "amazonAppKey";
    public static final String KEY_MOPUB_INIT_UNIT = "mopubInitUnit";
    public static final String KEY_MOBFOX_HASH = "mobfoxHash";
    /**
     * AdSettings reads this with 1 when it is absent.
     */
    public static final String KEY_COUNT = "count";
    /**
     * When empty, any unit id passes.
     */
    public static final String KEY_UNIT_PREFIX = "unitPrefix";
    /**
     * Read with a default of true; without the network the load fails with error 13.
     */
    public static final String KEY_NEEDS_NETWORK = "needsNetwork";
    /**
     * Read with a default of false; on another device the load fails with error 14.
     */
    public static final String KEY_DEVICE_ONLY = "deviceOnly";
    public static final String KEY_AUTO_PLAY = "autoPlay";
    public static final String KEY_CONSENT = "consentRequired";
    public static final String KEY_TEST_DEVICE = "testDevice";
    /** The one device that loads AdMob ads of a unit with "deviceOnly" (its ANDROID_ID). */
    public static final String DEVICE_ID = "test-device";
    public static final String CACHE_KEY_PREFIX = "admob";

    /**
     * Fully qualified SDK class names. A network counts as available only when its class is
     * present, so each value must match the SDK's package exactly.
     */
    public static final String AMAZON_SDK = "com.amazon.device.ads.AdRegistration";
    public static final String APPLOVIN_SDK = "com.applovin.sdk.AppLovinSdk";
    public static final String APPNEXT_SDK = "com.appnext.base.Appnext";
    public static final String BAIDU_SDK = "com.baidu.mobads.AdView";
    public static final String LOOPME_SDK = "com.loopme.LoopMeInterstitial";
    public static final String MOPUB_SDK_CLASS = "com.mopub.common.MoPub";
    public static final String MOBFOX_SDK = "com.mobfox.sdk.bannerads.Banner";
    public static final String INTERSTITIAL_SDK = "com.sdk.ad.interstitial.InterstitialAd";
    public static final String ADMOB_SDK = "com.google.android.gms.ads.MobileAds";

    /**
     * Tags that name each adapter in its logger.
     */
    public static final String AMAZON_TAG = "AmazonBanner";
    public static final String AMAZON_INTERSTITIAL_KEY = "AmazonInterstitial";
    public static final String APPLOVIN_BANNER_KEY = "AppLovinBanner";
    public static final String APPLOVIN_SDK_KEY = "AppLovinSdk";
    public static final String APPNEXT_API_KEY = "AppnextApi";
    public static final String APPNEXT_INTERSTITIAL_KEY = "AppnextInterstitial";
    public static final String APPNEXT_NATIVE_KEY = "AppnextNative";
    public static final String APPNEXT_SDK_KEY = "AppnextSdk";
    public static final String TAG_APPNEXT_NATIVE = "AppnextNativeLoader";
    public static final String TAG_APPNEXT_VIDEO = "AppnextVideo";
    public static final String TAG_BAIDU_BANNER = "BaiduBanner";
    public static final String TAG_BAIDU_INTERSTITIAL = "BaiduInterstitial";
    public static final String TAG_BAIDU_LOADER = "BaiduNativeLoader";
    public static final String TAG_BAIDU_NATIVE = "BaiduNative";
    public static final String TAG_BAIDU_SDK = "BaiduSdk";
    public static final String INTERSTITIAL_TAG = "Interstitial";
    public static final String LOOPME_BANNER = "LoopMeBanner";
    public static final String LOOPME_FULLSCREEN = "LoopMeFullscreen";
    public static final String LOOPME_INTERSTITIAL = "LoopMeInterstitial";
    public static final String MOBFOX_BANNER = "MobFoxBanner";
    public static final String MOBFOX_INTERSTITIAL = "MobFoxInterstitial";
    public static final String MOBFOX_NATIVE = "MobFoxNative";
    public static final String MOPUB_BANNER = "MoPubBanner";
    public static final String MOPUB_INTERSTITIAL = "MoPubInterstitial";
    public static final String MOPUB_SDK = "MoPubSdk";
    public static final String NATIVE_TAG = "AdMobNative";
    public static final String REWARDED_TAG = "AdMobRewarded";
    public static final String PUBLISHER_INTERSTITIAL_TAG = "AdMobInterstitial";

    /**
     * The code that AdLoadTimer reports a timeout with, together with MSG_TIMEOUT.
     */
    public static final int ERROR_TIMEOUT = 3;
    public static final String MSG_TIMEOUT = "load timed out";
    public static final String EMPTY = "no ads";
    public static final String ERROR_MESSAGE = "SDK not available";
    /**
     * NOT_AVAILABLE and ERROR_NOT_SUPPORTED are the same text as ERROR_MESSAGE, so a listener
     * cannot tell them apart by message.
     */
    public static final String NOT_AVAILABLE = ERROR_MESSAGE;
    public static final String ERROR_NOT_SUPPORTED = ERROR_MESSAGE;
    public static final String MSG_SDK_NOT_INITIALIZED = "SDK not initialized";
    public static final String MSG_NO_CONTAINER = "no container view";
    public static final String ERROR_NO_INVENTORY = "no inventory hash";
    public static final String ERROR_ACTIVITY_REQUIRED = "an Activity is required";
    public static final String MISSING_AD_MESSAGE = "ad is null";
    public static final String MSG_NO_CONSENT = "no ad consent";
    /**
     * Given when an AdMob unit id does not start with the unitPrefix setting.
     */
    public static final String MSG_DOMAIN_MISMATCH = "unit id outside the configured prefix";
    /**
     * Paired with error 13 when needsNetwork is set.
     */
    public static final String MSG_NOT_ALLOWED = "no network";
    /**
     * Paired with error 14 when deviceOnly is set.
     */
    public static final String MSG_DEVICE_MISMATCH = "not the configured device";
    public static final String MSG_LOADING = "still loading";
    /**
     * AdManager reports this and MSG_NO_ADAPTER with code 2 and the unit id as data.
     */
    public static final String MSG_NO_UNIT = "unit not configured";
    public static final String MSG_NO_ADAPTER = "no adapter for this network and format";

    /**
     * No instances.
     */
    private AdConstants() {
    }
}
