package pub.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

/**
 * Loads the ad of a unit through its network's adapter. The units come from the ad_units.json
 * asset: each names its network and format and holds the adapter's parameters (see AdConstants).
 * A loaded banner or native ad is put into the request's container and an interstitial or video
 * is shown at once; the listener then hears of the load, failure, opening, clicks and closing.
 */
public class AdManager {
    /**
     * Created once per process and never replaced.
     */
    private static AdManager instance;
    final JSONObject units;

    private AdManager(Context context) {
        JSONObject config = new JSONObject();
        try (InputStream in = context.getAssets().open(AdConstants.UNITS_ASSET);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // The "\\A" delimiter reads the whole asset as one token. An empty asset becomes "{}".
            config = new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
        } catch (Exception e) {
            // No asset: no unit is configured.
        }
        // A missing or malformed asset leaves units empty, so every loadAd fails with MSG_NO_UNIT.
        units = config;
        JSONObject sdk = config.optJSONObject("sdk");
        // Without an "sdk" object, parseConfig gets null.
        AdSettings settings = AdUtils.parseConfig(sdk != null ? toMap(sdk) : null);
        // Each network's SDK is set up once here, before any unit loads.
        AppLovinInitializer.initialize(context, settings);
        AppnextInitializer.initialize(context);
        BaiduSdkInitializer.configureSid(context, settings);
        MoPubHelper.initSdk(context, settings);
        AdSizes.registerAppKey(context, settings);
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            // The application context, so the singleton never holds an Activity.
            instance = new AdManager(context.getApplicationContext());
        }
        return instance;
    }

    public static AdManager getInstance() {
        return getInstance(AppContext.get());
    }

    /**
     * Shallow copy: nested objects and arrays stay as JSONObject and JSONArray values.
     */
    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    /** Whether the unit is configured with a network. */
    public boolean isEnabled(String unitId) {
        JSONObject unit = unitId != null ? units.optJSONObject(unitId) : null;
        // A unit without "network", or with an empty one, counts as disabled.
        return unit != null && unit.optString(AdConstants.KEY_NETWORK).length() > 0;
    }

    public void loadAd(Activity activity, AdContainer request, AdListener listener) {
        JSONObject unit = units.optJSONObject(request.getUnitId());
        if (unit == null) {
            // The listener is called at once with code 2 and the unit id as data; no adapter is
            // created.
            listener.onAdFailed(null, 2, AdConstants.MSG_NO_UNIT, request.getUnitId());
            return;
        }
        Map<String, Object> params = toMap(unit);
        // The whole request goes in, so adapters take the view and binder from it.
        params.put(AdConstants.KEY_CONTAINER, request);
        // A size from the request overrides the unit's own "size"; without one the unit's value
        // stays.
        if (request.size != null) {
            params.put(AdConstants.KEY_SIZE, request.size);
        }
        // The key is "network/format", for example "admob/native". A missing format gives
        // "admob/", which matches no case.
        AdAdapter adapter = createAdapter(unit.optString(AdConstants.KEY_NETWORK) + "/" + unit.optString(AdConstants.KEY_FORMAT));
        if (adapter == null) {
            listener.onAdFailed(null, 2, AdConstants.MSG_NO_ADAPTER, request.getUnitId());
            return;
        }
        // activity is null when the call comes from showAd.
        adapter.load(activity, params, new Result(activity, request, listener));
    }

    /**
     * Loads and shows the unit's ad with no screen of the app in front (the speed bubble asks from
     * its service). A unit that is not configured shows nothing.
     */
    public void showAd(String unitId) {
        if (isEnabled(unitId)) {
            // With no container, a banner or native ad loads but is not placed; an interstitial or
            // video is shown.
            loadAd(null, new AdContainer(AppContext.get(), unitId, null, null, null), new AdListener());
        }
    }

    /**
     * Unknown pairs give null, which loadAd reports as MSG_NO_ADAPTER.
     */
    static AdAdapter createAdapter(String networkAndFormat) {
        switch (networkAndFormat) {
            case "admob/interstitial": return new PublisherInterstitial();
            case "admob/native": return new NativeAdapter();
            case "admob/video": return new RewardedVideoAdapter();
            case "amazon/banner": return new AmazonBannerAdapter();
            case "amazon/interstitial": return new AmazonInterstitialAdapter();
            case "applovin/banner": return new AppLovinBannerAdapter();
            case "appnext/interstitial": return new AppnextInterstitialAdapter();
            case "appnext/native": return new AppnextNativeAdapter();
            case "appnext/api": return new AppnextApiAdapter();
            case "appnext/loader": return new AppnextNativeLoader();
            case "appnext/video": return new AppnextVideoAd();
            case "baidu/banner": return new BaiduBannerAd();
            case "baidu/interstitial": return new BaiduInterstitialAd();
            case "baidu/native": return new BaiduNativeAd();
            case "baidu/loader": return new BaiduNativeLoader();
            case "loopme/banner": return new LoopMeBannerAdapter();
            case "loopme/interstitial": return new LoopMeInterstitialAdapter();
            case "loopme/video": return new LoopMeFullscreenAdapter();
            case "mobfox/banner": return new MobFoxBannerAdapter();
            case "mobfox/interstitial": return new MobFoxInterstitialAdapter();
            case "mobfox/native": return new MobFoxNativeAdapter();
            case "mopub/banner": return new MoPubBannerAdapter();
            case "mopub/interstitial": return new MoPubInterstitialAdapter();
            case "sdk/interstitial": return new InterstitialAdapter();
            default: return null;
        }
    }

    /** Places or shows what an adapter loaded, and passes its events to the screen's listener. */
    static class Result implements AdCallback<Object> {
        final Activity activity;
        final AdContainer request;
        final AdListener listener;

        Result(Activity activity, AdContainer request, AdListener listener) {
            this.activity = activity;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void onAdLoaded(Object ad) {
            ViewGroup container = request.getContainerView();
            View view = null;
            // Order matters: an ad of several of these types is handled only by the first branch
            // that matches.
            if (ad instanceof BannerAdBase) {
                view = ((BannerAdBase) ad).getView();
            } else if (ad instanceof BaseNativeAd && container != null) {
                view = ((BaseNativeAd) ad).createView(activity, request.getBinder(), container);
            } else if (ad instanceof InterstitialLifecycle) {
                ((InterstitialLifecycle) ad).show(activity);
            } else if (ad instanceof AdAdapter2) {
                ((AdAdapter2) ad).show();
            } else if (ad instanceof BaseVideoAd) {
                ((BaseVideoAd) ad).show();
            }
            // A view that already has a parent stays where it is. Otherwise it replaces whatever
            // the container held.
            if (view != null && container != null && view.getParent() == null) {
                container.removeAllViews();
                container.addView(view);
            }
            // Reached for every loaded ad, after it has been placed or shown.
            listener.onAdLoaded(ad);
        }

        @Override
        public void onAdFailed(Object ad, int code, String msg, Object data) {
            listener.onAdFailed(ad, code, msg, data);
        }

        @Override
        public void onAdDisplayed(Object ad) {
            listener.onAdOpened(ad);
        }

        @Override
        public void onAdClicked(Object ad) {
            listener.onAdClicked(ad);
        }

        @Override
        public void onAdClosed(Object ad) {
            listener.onAdClosed(ad);
        }

        /**
         * Dismissed and closed both reach onAdClosed, so a network that sends both closes twice.
         */
        @Override
        public void onAdDismissed(Object ad) {
            listener.onAdClosed(ad);
        }

        /**
         * Ready, started, completed, rewarded and paused are not passed on to the screen.
         */
        @Override
        public void onAdReady(Object ad) {
        }

        @Override
        public void onAdStarted(Object ad) {
        }

        @Override
        public void onAdCompleted(Object ad) {
        }

        @Override
        public void onAdRewarded(Object ad, RewardInfo rewardInfo) {
        }

        @Override
        public void onAdPaused(Object ad) {
        }
    }
}
