/*
 * Presents one Appnext API ad as a native ad. The ad comes either from load, which wraps the
 * callback with a timer and a cache and asks AppnextAPI for a single ad whose result arrives
 * through AppnextSingleAdListener, or from the protected constructor, which takes an ad and API
 * that were already fetched. createView fills a caller-supplied layout from the ad's fields, hooks
 * up observation, impression tracking and clicks, and returns that layout. Every getter returns
 * null while no ad is held.
 */
package pub.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;
import com.appnext.appnextsdk.API.AppnextAdRequest;

import java.util.Map;

public class AppnextApiAdapter extends BaseNativeAd {
    private static final Logger adKey = LoggerFactory2.create(AdConstants.APPNEXT_API_KEY);
    /**
     * Set by load and read by createView for observation and impression tracking. It stays null
     * for instances built by the protected constructor.
     */
    AdCallback<BaseNativeAd> callbackHolder;
    AppnextAPI api;
    AppnextAd ad;
    /**
     * These are defaults until readOptions runs, and both load and the protected constructor
     * overwrite them from the options.
     */
    private boolean preferLargeImage = true;
    private boolean autoPlayVideo = true;
    /**
     * Both listeners are created once per instance. clickListener goes on the whole returned
     * layout and imageClickListener on the privacy view.
     */
    final View.OnClickListener clickListener = new AdClickListener(this);
    final View.OnClickListener imageClickListener = new PrivacyClickListener(this);
    /**
     * True only for instances built by the protected constructor, and in that case destroy skips
     * calling finish on the API.
     */
    private final boolean destroyed;

    public AppnextApiAdapter() {
        destroyed = false;
    }

    /**
     * A null ad is rejected before any state is set. The ad info is filled last because fillAdInfo
     * reads the country and eCPM from the ad assigned just before.
     */
    protected AppnextApiAdapter(Map<String,Object> options, AppnextAPI api, AppnextAd ad) {
        if (ad == null) {
            throw new IllegalArgumentException(AdConstants.MISSING_AD_MESSAGE);
        }
        config = AdUtils.parseConfig(options);
        readOptions(options);
        this.api = api;
        this.ad = ad;
        fillAdInfo();
        destroyed = true;
    }

    private void readOptions(Map<String,Object> options) {
        preferLargeImage = AdUtils.readMediaFlag(options);
        autoPlayVideo = AdUtils.readVideoFlag(options);
    }

    /**
     * Replaces adInfo with a new record holding the current ad's country and eCPM. With no ad,
     * both values are null.
     */
    final void fillAdInfo() {
        adInfo = AdUtils.newAdInfo();
        adInfo.setCountry(getCountry());
        adInfo.setEcpm(getEcpm());
    }

    public String getDescriptionOverride() {
        return null;
    }

    public String getEcpm() {
        String result = null;
        try {
            // The float eCPM is rendered with Float.toString, so 0.5f becomes "0.5". Any exception
            // leaves the result null.
            result = ad != null ? Float.toString(ad.getECPM()) : null;
        } catch (Exception e) {
            // ignore
        }
        return result;
    }

    public Object getImageUrl() {
        return ad != null ? ad.getImageURL() : null;
    }

    @Override
    public View createView(Context context, NativeViewBinder view, ViewGroup wrapper) {
        View container = null;
        if (ad == null) {
            return null;
        }
        AppnextAd myData = ad;
        // The binder maps the wrapper to named child views. With no holder or no container, the
        // method returns null without filling anything.
        NativeViewHolder holder = view.bind(wrapper);

        if (holder == null || (container = holder.getContainer()) == null) {
            return null;
        }

        View iconView = holder.getIconView();
        if (iconView != null) {
            loadImage(getImageUrl(), iconView);
        }

        TextView titleView = (TextView)holder.getTitleView();
        if (titleView != null) {
            titleView.setText(getTitle());
        }

        TextView descriptionView =(TextView)holder.getDescriptionView();
        if (descriptionView != null) {
            descriptionView.setText(getDescription());
        }

        TextView ctaView = (TextView)holder.getCtaView();
        if (ctaView != null) {
            ctaView.setText(getCtaText());
        }

        TextView secondaryTextView = (TextView)holder.getSecondaryTextView();
        if (secondaryTextView != null) {
            secondaryTextView.setText(getSubtitle());
        }

        // The tertiary slot gets getDescriptionOverride, which returns null here, so it shows no
        // text.
        TextView descriptionOverrideView = (TextView)holder.getTertiaryTextView();
        if (descriptionOverrideView != null) {
            descriptionOverrideView.setText(getDescriptionOverride());
        }

        // The placeholder drawable is set as the image content of an ImageView and as the
        // background of any other view type. In both cases the view gets imageClickListener.
        View privacyView = holder.getPrivacyView();
        if (privacyView != null) {
            if (privacyView instanceof ImageView) {
                ((ImageView)privacyView).setImageResource(Drawables.placeholder);
            } else {
                privacyView.setBackgroundResource(Drawables.placeholder);
            }
            privacyView.setOnClickListener(imageClickListener);
        }

        if (holder.getRatingView() != null) {
            holder.setRating(getStoreRating());
        }

        View mainView = holder.getMainImageView();
        // Only an ImageView main view receives the wide image and is forced visible. Any other
        // type is left as bound.
        if (mainView instanceof ImageView) {
            loadImage(getWideImageUrl(), mainView);
            mainView.setVisibility(View.VISIBLE);
        }

        // Observation and impression tracking both report to callbackHolder, and tracking also
        // receives a ViewAttachListener for this adapter.
        AdUtils.observeAd(logger, callbackHolder, this);

        AdUtils.trackImpressionsWithListener(adKey, logger, container, this, callbackHolder, preferLargeImage, new ViewAttachListener(this));

        bindClickListener(container);

        return container;
    }

    @Override
    public void destroy() {
        if (api != null && !destroyed) {
            api.finish();
        }
    }

    @Override
    public void load(Context context, Map<String,Object> options, AdCallback<BaseNativeAd> callback) {
        // The callback path is set up first: a new load timer and cache wrap the caller's
        // callback, and the timer is started with the configured timeout and the wrapper before
        // any SDK work begins.
        config = AdUtils.parseConfig(options);
        AdLoadTimer loadTimer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.readCacheOptions(options), this);
        AdCallback wrappedCallback = new CallbackWrapper(loadTimer, cache, callback);
        loadTimer.start(this, AdUtils.readTimeout(options), wrappedCallback, adKey);
        callbackHolder = wrappedCallback;
        readOptions(options);

        // When the Appnext SDK is unavailable, no request is made and the wrapper is handed to
        // scheduleRetry.
        if (!AdUtils.isAppnextAvailable()) {
            AdUtils.scheduleRetry(logger, wrappedCallback, this, 6, AdConstants.NOT_AVAILABLE, AdConstants.NOT_AVAILABLE);
        } else {
            String container = AdUtils.readPlacementId(options);
            // A request is made only when no ad is held, so an instance built by the protected
            // constructor neither requests an ad nor reports onRequested.
            if (ad == null) {
                AppnextAPI myApi = new AppnextAPI(context, container);
                myApi.setAdListener(new AppnextSingleAdListener(this, wrappedCallback));
                myApi.loadAds(new AppnextAdRequest().setCount(1));
                wrappedCallback.onRequested(this);
                api = myApi;
            }
        }
    }

    public void bindClickListener(View target) {
        target.setOnClickListener(clickListener);
    }

    public void loadImage(Object url, View view) {
        // Only String URLs are loaded. A null URL or any other type is ignored.
        if (url instanceof String) {
            ImageLoader.getInstance().load((String)url, ImageLoadOptions.forView(view));
        }
    }

    public String getDescription() {
        return ad != null ? ad.getAdDescription() : null;
    }

    public String getTitle() {
        return ad != null ? ad.getAdTitle() : null;
    }

    public Double getStoreRating() {
        Double result = null;
        // The rating arrives as text: "4.5" parses to 4.5, and text that cannot be parsed leaves
        // the result null.
        if (ad != null && ad.getStoreRating() != null) {
            try {
                result = Double.parseDouble(ad.getStoreRating());
            } catch (Exception e) {
                // ignore
            }
        }
        return result;
    }

    public String getCtaText() {
        return ad != null ? ad.getButtonText() : null;
    }

    @Override
    public String getPackageName() {
        return ad != null ? ad.getAdPackage() : null;
    }

    public Object getWideImageUrl() {
        return ad != null ? ad.getImageURLWide() : null;
    }

    public String getCountry() {
        return ad != null ? ad.getCountry() : null;
    }

    public String getSubtitle() {
        return null;
    }
}
