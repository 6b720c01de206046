/*
 * Presents an Appnext native ad through BaseNativeAd. load wraps the callback with a timer and a
 * cache and, when the SDK is present and no ad is held, starts a native ad request whose events
 * arrive through AppnextNativeAdListener. createView inflates an Appnext NativeAdView and binds
 * the caller's layout inside it. It fills text, icon and rating, adds either a video MediaView or
 * the wide image, registers everything with the ad, and returns the NativeAdView. Getters return
 * null while no ad is held, and getSubtitle, getDisplayUrl and getPrice always return null.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;

import java.util.Map;

public class AppnextNativeAdapter extends BaseNativeAd {
    private static final Logger adKey = LoggerFactory2.create(AdConstants.APPNEXT_NATIVE_KEY);
    private NativeAd nativeAd;
    /**
     * The wrapper saved by load. createView uses it for observation and impression tracking.
     */
    private AdCallback<BaseNativeAd> callbackHolder;
    /**
     * These are defaults until load reads the options. videoEnabled decides whether createView
     * tries a MediaView, and mediaViewEnabled is passed on to impression tracking.
     */
    private boolean mediaViewEnabled = true;
    private boolean videoEnabled = true;
    /**
     * destroy releases the native ad only while this is false, and the public constructor sets it
     * to false.
     */
    private final boolean detached;

    public AppnextNativeAdapter() {
        detached = false;
    }

    private void readOptions(Map<String,Object> options) {
        mediaViewEnabled = AdUtils.readMediaFlag(options);
        videoEnabled = AdUtils.readVideoFlag(options);
    }

    /**
     * Inflates the media-view layout using wrapper only for its layout params, then attaches it
     * with addView. Returns null when wrapper is null or not a ViewGroup, or when inflation, the
     * cast or addView throws.
     */
    private static MediaView createMediaView(View wrapper) {
        MediaView mediaView = null;
        if (wrapper != null && wrapper instanceof ViewGroup) {
            try {
                mediaView = (MediaView)LayoutInflater.from(wrapper.getContext()).inflate(Layouts.mediaViewLayout, (ViewGroup)wrapper, false);
                ((ViewGroup)wrapper).addView(mediaView);
            } catch (Exception e) {
                mediaView = null;
            }
        }
        return mediaView;
    }

    /**
     * Replaces adInfo with a new record holding the current ad's country and eCPM.
     * AppnextNativeAdListener calls this when a load succeeds.
     */
    final void fillAdInfo() {
        adInfo = AdUtils.newAdInfo();
        adInfo.setCountry(getCountry());
        adInfo.setEcpm(getEcpm());
    }

    public String getDescription() {
        return nativeAd != null ? nativeAd.getAdDescription() : null;
    }

    public String getEcpm() {
        String result = null;
        try {
            result = nativeAd != null ? Float.toString(nativeAd.getECPM()) : null;
        } catch (Exception e) {
            // ignore
        }
        return result;
    }

    public Object getIconUrl() {
        return nativeAd != null ? nativeAd.getIconURL() : null;
    }

    @Override
    public View createView(Context context, NativeViewBinder view, ViewGroup wrapper) {
        View container = null;
        if (nativeAd != null) {
            NativeAd myAd = nativeAd;
            // The ad view is inflated with wrapper only for its layout params and is not attached
            // to it. The caller's layout is then bound into it.
            NativeAdView impressionView = (NativeAdView)LayoutInflater.from(context).inflate(Layouts.nativeAdViewLayout, wrapper, false);
            NativeViewHolder holder = view.bind(impressionView);
            // Without a holder or a container, the method returns null and the inflated ad view is
            // dropped.
            if (holder != null && (container = holder.getContainer()) != null) {
                View iconView = holder.getIconView();
                if (iconView != null) {
                    loadImage(getIconUrl(), iconView);
                }

                TextView titleView = (TextView)holder.getTitleView();
                if (titleView != null) {
                    titleView.setText(getTitle());
                }

                TextView descriptionView =(TextView)holder.getDescriptionView();
                if (descriptionView != null) {
                    descriptionView.setText(getDescription());
                }

                TextView subtitleView = (TextView)holder.getSubtitleView();
                if (subtitleView != null) {
                    subtitleView.setText(getSubtitle());
                }

                TextView ctaView = (TextView)holder.getCtaView();
                if (ctaView != null) {
                    ctaView.setText(getCtaText());
                }

                // The secondary and tertiary slots get getPrice and getDisplayUrl, which both
                // return null, so these slots show no text.
                TextView secondaryTextView = (TextView)holder.getSecondaryTextView();
                if (secondaryTextView != null) {
                    secondaryTextView.setText(getPrice());
                }

                TextView descriptionOverrideView = (TextView)holder.getTertiaryTextView();
                if (descriptionOverrideView != null) {
                    descriptionOverrideView.setText(getDisplayUrl());
                }

                if (holder.getRatingView() != null) {
                    holder.setRating(getStoreRating());
                }

                View mainImageView = holder.getMainImageView();
                View adMediaView = null;

                // A media view is tried only when video is enabled and the ad has a video URL. It
                // goes into the binder's video container or, if there is none, into the main
                // image's parent.
                if (videoEnabled && !StringUtils.isEmpty(myAd.getVideoUrl())) {
                    adMediaView = holder.getVideoContainer();
                    if (adMediaView == null) {
                        // couldnt find video container
                        if (mainImageView != null) {
                            adMediaView = (View)mainImageView.getParent();
                        }
                    }
                    adMediaView = createMediaView(adMediaView);
                }

                // The main image is hidden before the choice below. A created MediaView takes
                // precedence, and only without one is an ImageView main image loaded with the wide
                // image URL.
                if (mainImageView != null) {
                    mainImageView.setVisibility(View.GONE);
                }

                if (adMediaView instanceof MediaView) {
                    nativeAd.setMediaView((MediaView) adMediaView);
                    AdUtils.applyVisibility(adMediaView, View.GONE, mainImageView);
                } else if (mainImageView instanceof ImageView) {
                    loadImage(getWideImageUrl(), mainImageView);
                    AdUtils.applyVisibility(mainImageView, View.GONE, adMediaView);
                }

                // The bound layout is placed inside the ad view, and the ad view is handed to the
                // SDK. Tracking and click registration then use the inner container.
                impressionView.addView(container);
                myAd.setNativeAdView(impressionView);

                AdUtils.observeAd(logger, callbackHolder, this);

                AdUtils.trackImpressions(adKey, logger, container, this, callbackHolder, mediaViewEnabled);

                registerClickables(container);

                container = impressionView;
            }
        }
        return container;
    }

    @Override
    public void destroy() {
        if (nativeAd != null && !detached) {
            nativeAd.destroy();
        }
    }

    @Override
    public void load(Context context, Map<String,Object> options, AdCallback<BaseNativeAd> callback) {
        // Setup follows the same order as the other adapters: the wrapper is built and the timer
        // started before the availability check, so the retry path also reports through the
        // wrapper.
        config = AdUtils.parseConfig(options);
        AdLoadTimer loadTimer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.readCacheOptions(options), this);
        AdCallback wrappedCallback = new CallbackWrapper(loadTimer, cache, callback);
        loadTimer.start(this, AdUtils.readTimeout(options), wrappedCallback, adKey);
        callbackHolder = wrappedCallback;
        readOptions(options);

        if (!AdUtils.isAppnextAvailable()) {
            AdUtils.scheduleRetry(logger, wrappedCallback, this, 6, AdConstants.NOT_AVAILABLE, AdConstants.NOT_AVAILABLE);
        } else {
            String container = AdUtils.readPlacementId(options);
            // Only a load on an instance with no ad sends a request. Once nativeAd is set, later
            // loads only renew the config, wrapper, timer and options, and they do not report
            // onRequested.
            if (nativeAd == null) {
                NativeAd myAd = new NativeAd(context, container);
                myAd.setPrivacyPolicyColor(Color.TRANSPARENT);
                myAd.setAdListener(new AppnextNativeAdListener(this, wrappedCallback));
                myAd.loadAd(new NativeAdRequest());
                wrappedCallback.onRequested(this);
                nativeAd = myAd;
            }
        }
    }

    public void registerClickables(View target) {
        // Requires a held ad: with nativeAd null this throws NullPointerException. createView
        // calls it only inside its nativeAd check.
        nativeAd.registerClickableViews(target);
    }

    public void loadImage(Object url, View view) {
        if (url instanceof String) {
            ImageLoader.getInstance().load((String)url, ImageLoadOptions.forView(view));
        }
    }

    public String getTitle() {
        return nativeAd != null ? nativeAd.getAdTitle() : null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getDisplayUrl() {
        return null;
    }

    public String getCtaText() {
        return nativeAd != null ? nativeAd.getCTAText() : null;
    }

    @Override
    public String getPackageName() {
        return nativeAd != null ? nativeAd.getAppPackageName() : null;
    }

    public Object getWideImageUrl() {
        return nativeAd != null ? nativeAd.getWideImageURL() : null;
    }

    public String getCountry() {
        return nativeAd != null ? nativeAd.getCountry() : null;
    }

    public Double getStoreRating() {
        Double result = null;
        // The rating arrives as text: "4.2" parses to 4.2, and text that cannot be parsed gives
        // null.
        if (nativeAd != null && nativeAd.getStoreRating() != null) {
            try {
                result = Double.parseDouble(nativeAd.getStoreRating());
            } catch (Exception e) {
                // ignore
            }
        }
        return result;
    }

    public String getPrice() {
        return null;
    }
}
