/*
 * Loads a native ad in app-install or content format through the SDK's AdLoader and renders it
 * into views supplied by a NativeViewBinder. load checks the configuration and environment, then
 * registers one loaded listener per requested format; whichever listener fires stores the ad in
 * nativeAd and fills adInfo. createView branches on the ad's runtime type, fills text and image
 * views through the getter methods, picks a video MediaView or a plain image, and wraps everything
 * in the SDK's matching ad view. The getters read nativeAd directly and return null when it is
 * unset or lacks that field.
 */
package pub.ads;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.Map;

public class NativeAdapter extends BaseNativeAd {

    private static final AdLogger log = LoggerFactory2.create(AdConstants.NATIVE_TAG);

    /*package*/ NativeAd nativeAd;
    /**
     * Overwritten from the params on each load and passed to native view tracking when a view is
     * built.
     */
    private boolean autoPlay = true;
    /**
     * Also read from the params on each load. When it is false, createView never uses a media
     * view, even for a video ad.
     */
    private boolean useMediaView = true;
    /**
     * The wrapped callback from the latest load. createView uses it to report view tracking.
     */
    private AdCallback<BaseNativeAd> listener;

    /*package*/ void bindAdInfo(AdSettings adParams) {
        // Must run after nativeAd is set because the parser reads it. The loaded listeners call
        // this before they cache adInfo.
        adInfo = AdHelper.parseNativeAd(nativeAd, adParams);
    }

    /**
     * Adds a new MediaView that fills the given container and returns it. It returns null when the
     * view is null or not a ViewGroup, or when creating or adding the view throws.
     */
    private static MediaView addMediaView(View targetView) {
        MediaView mv = null;
        if (targetView != null && targetView instanceof ViewGroup) {
            try {
                ViewGroup adc = (ViewGroup) targetView;
                mv = new MediaView(targetView.getContext());
                mv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adc.addView(mv);
            } catch (Exception ignored) {
                mv = null;
            }
        }
        return mv;
    }

    @Override
    public View createView(Context context, NativeViewBinder binder, ViewGroup root) {
        View nativeAdView = null;
        // Both branches follow the same steps. They differ in the SDK ad view class, in the icon
        // slot (icon view here, logo view for content ads), and in that only the content branch
        // fills an advertiser view.
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;

            NativeAppInstallAdView adView = new NativeAppInstallAdView(context);
            // A null holder skips all binding, and the method then returns null.
            NativeViewHolder holder = binder.bind(adView);
            if (holder != null) {
                View iconView = holder.getIconView();
                if (iconView != null) {
                    // The icon is loaded only if getIcon2 yields an SDK image with a Uri. Either
                    // way the view is registered as the icon view.
                    loadImageInto(getIcon2(), iconView);
                    adView.setIconView(iconView);
                }

                // The casts assume the holder returns TextViews for the text slots. Any other view
                // type there throws ClassCastException.
                TextView headLineView = (TextView) holder.getHeadlineView();
                if (headLineView != null) {
                    headLineView.setText(getHeadline2());
                    adView.setHeadlineView(headLineView);
                }

                TextView bodyView = (TextView) holder.getBodyView();
                if (bodyView != null) {
                    bodyView.setText(getBody2());
                    adView.setBodyView(bodyView);
                }

                TextView callToActionView = (TextView) holder.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setText(getCallToAction2());
                    adView.setCallToActionView(callToActionView);
                }

                TextView storeView = (TextView) holder.getStoreView();
                if (storeView != null) {
                    // Store and price text is set, but unlike headline or body these views are not
                    // registered with the ad view.
                    storeView.setText(getStore2());
                }

                TextView priceView = (TextView) holder.getPriceView();
                if (priceView != null) {
                    priceView.setText(getPrice2());
                }

                if (holder.getRatingView() != null) {
                    // The rating may be null when the ad carries none.
                    holder.setRating(getStarRating2());
                }

                // Video counts only when the SDK returns a controller and that controller reports
                // video content.
                boolean hasVideo = ad.getVideoController() != null && ad.getVideoController().hasVideoContent();
                View oldImageView = holder.getImageView();
                View mediaView = null;
                // Media view lookup order is the holder's media view, then a new one added to the
                // holder's media container, then a new one added to the image view's parent. If
                // none is found, mediaView stays null.
                if (useMediaView && hasVideo) {
                    mediaView = holder.getMediaView();
                    View mediaContainer = holder.getMediaContainer();
                    if (mediaView == null) {
                        if (mediaContainer == null) {
                            if (oldImageView != null) {
                                mediaContainer = (View) oldImageView.getParent();
                            }
                        }
                        mediaView = addMediaView(mediaContainer);
                    }
                }

                if (oldImageView != null) {
                    // The image view is hidden first. Only one of image or media is registered
                    // below.
                    oldImageView.setVisibility(View.GONE);
                }

                // For example, a video ad with useMediaView true and a media view found registers
                // the media view. A video ad with useMediaView false keeps mediaView null and
                // falls through to the image branch if the image slot is an ImageView.
                if (mediaView instanceof MediaView && hasVideo) {
                    adView.setMediaView((MediaView) mediaView);
                    AdUtils.swapVisibility(mediaView, View.GONE, oldImageView);
                } else if (oldImageView instanceof ImageView) {
                    // The first image from the ad is loaded into the existing image view, which is
                    // then registered as the ad's image view.
                    loadImageInto(getImage(), oldImageView);
                    adView.setImageView(oldImageView);
                    AdUtils.swapVisibility(oldImageView, View.GONE, mediaView);
                }

                // The holder's root view is added after every asset view is registered, and
                // setNativeAd follows it.
                adView.addView(holder.getRootView());
                adView.setNativeAd(ad);
                // View tracking is reported through the wrapped load callback. Then the SDK ad
                // view is passed to native view tracking with the autoPlay setting.
                AdUtils.trackView(adParams, listener, this);
                AdUtils.trackNativeView(log, adParams, adView, this, listener, autoPlay);
                // A hook for subclasses, called after the view is complete and before it is
                // returned.
                onNativeViewReady(adView);
                nativeAdView = adView;
            }
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd ad = (NativeContentAd) nativeAd;

            NativeContentAdView adView = new NativeContentAdView(context);
            NativeViewHolder holder = binder.bind(adView);
            if (holder != null) {
                View iconView = holder.getIconView();
                if (iconView != null) {
                    loadImageInto(getIcon2(), iconView);
                    // The content ad's logo fills the icon slot and is registered as the logo
                    // view.
                    adView.setLogoView(iconView);
                }

                TextView headLineView = (TextView) holder.getHeadlineView();
                if (headLineView != null) {
                    headLineView.setText(getHeadline2());
                    adView.setHeadlineView(headLineView);
                }

                TextView bodyView = (TextView) holder.getBodyView();
                if (bodyView != null) {
                    bodyView.setText(getBody2());
                    adView.setBodyView(bodyView);
                }

                TextView callToActionView = (TextView) holder.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setText(getCallToAction2());
                    adView.setCallToActionView(callToActionView);
                }

                TextView storeView = (TextView) holder.getStoreView();
                if (storeView != null) {
                    storeView.setText(getStore2());
                }

                TextView priceView = (TextView) holder.getPriceView();
                if (priceView != null) {
                    priceView.setText(getPrice2());
                }

                if (holder.getRatingView() != null) {
                    holder.setRating(getStarRating2());
                }

                // Only content ads have an advertiser, and getAdvertiser2 returns null for
                // app-install ads.
                TextView advertiserView = (TextView) holder.getAdvertiserView();
                if (advertiserView != null) {
                    advertiserView.setText(getAdvertiser2());
                    adView.setAdvertiserView(advertiserView);
                }

                // Video detection, media lookup and image fallback repeat the app-install branch
                // step by step.
                boolean hasVideo = ad.getVideoController() != null && ad.getVideoController().hasVideoContent();
                View oldImageView = holder.getImageView();
                View mediaView = null;
                if (useMediaView && hasVideo) {
                    mediaView = holder.getMediaView();
                    View mediaContainer = holder.getMediaContainer();
                    if (mediaView == null) {
                        if (mediaContainer == null) {
                            if (oldImageView != null) {
                                mediaContainer = (View) oldImageView.getParent();
                            }
                        }
                        mediaView = addMediaView(mediaContainer);
                    }
                }

                if (oldImageView != null) {
                    oldImageView.setVisibility(View.GONE);
                }

                if (mediaView instanceof MediaView && hasVideo) {
                    adView.setMediaView((MediaView) mediaView);
                    AdUtils.swapVisibility(mediaView, View.GONE, oldImageView);
                } else if (oldImageView instanceof ImageView) {
                    loadImageInto(getImage(), oldImageView);
                    adView.setImageView(oldImageView);
                    AdUtils.swapVisibility(oldImageView, View.GONE, mediaView);
                }

                adView.addView(holder.getRootView());
                adView.setNativeAd(ad);
                AdUtils.trackView(adParams, listener, this);
                AdUtils.trackNativeView(log, adParams, adView, this, listener, autoPlay);
                onNativeViewReady(adView);
                nativeAdView = adView;
            }
        }
        return nativeAdView;
    }

    @Override
    public void destroy3() {
        // Checks both types separately. At most one matches, and a null ad matches neither.
        if (nativeAd instanceof NativeAppInstallAd) {
            ((NativeAppInstallAd) nativeAd).destroy();
        }
        if (nativeAd instanceof NativeContentAd) {
            ((NativeContentAd) nativeAd).destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseNativeAd> callback) {
        adTag = AdUtils.parseAdTag(params);

        AdLoadTimer<BaseNativeAd> timer = new AdLoadTimer<>();
        AdCache cacheStore = AdUtils.newCache(AdUtils.getCacheKey(params), this);
        // This local wrapper shadows the field until the next line stores it.
        final AdCallback<BaseNativeAd> listener = new CallbackWrapper<>(timer, cacheStore, callback);
        timer.start(this, AdUtils.getLoadTimeout(params), listener, log);
        this.listener = listener;

        // autoPlay and useMediaView are updated even when a check below fails.
        autoPlay = AdUtils.isAutoPlay(params);
        useMediaView = AdUtils.isUseMediaView(params);

        // Checks run in a fixed order, and the first failure reports its code and returns: SDK
        // ready (6), consent (5), unit id prefix (2), network (13), device id (14).
        if (!AdUtils.isSdkReady()) {
            AdUtils.reportError(adParams, listener, this,
                    6,
                    AdConstants.MSG_SDK_NOT_INITIALIZED,
                    AdConstants.MSG_SDK_NOT_INITIALIZED);
            return;
        }

        String adUnitId = AdUtils.getAdUnitId(params);
        int adTypeFlags = AdUtils.getAdTypeFlags(params);

        // Consent is checked only when the params ask for it.
        if (AdUtils.isConsentRequired(params) && !AdHelper.hasConsent(context)) {
            AdUtils.reportError(adParams, listener, this,
                    5,
                    AdConstants.MSG_NO_CONSENT,
                    0);
            return;
        }

        AdSettings adSettings = AdUtils.parseAdSettings(params);

        // When a token is set, the unit id must start with it. For example, token "abc" accepts
        // unit id "abc/1" and rejects "xyz/1". A null unit id skips this check.
        if (adSettings != null && !StringUtils.isEmpty(adSettings.getToken()) && adUnitId != null && !adUnitId.startsWith(adSettings.getToken())) {
            AdUtils.reportError(adParams, listener, this,
                    2,
                    AdConstants.MSG_DOMAIN_MISMATCH,
                    AdConstants.MSG_DOMAIN_MISMATCH);
            return;
        }

        // The network check is skipped only when settings exist and have retry-on-failure turned
        // off.
        if ((adSettings == null || adSettings.isRetryOnFailure()) && !DeviceUtils3.isNetworkAvailable()) {
            AdUtils.reportError(adParams, listener, this,
                    13,
                    AdConstants.MSG_NOT_ALLOWED,
                    AdConstants.MSG_NOT_ALLOWED);
            return;
        }

        // With verbose settings, the device id must equal AdConstants.DEVICE_ID, or the load
        // fails.
        if (adSettings != null && adSettings.isVerbose() && !AdConstants.DEVICE_ID.equals(DeviceUtils3.getDeviceId(context))) {
            AdUtils.reportError(adParams, listener, this,
                    14,
                    AdConstants.MSG_DEVICE_MISMATCH,
                    AdConstants.MSG_DEVICE_MISMATCH);
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        int appInstall = AdFormatFlags.APP_INSTALL.getValue();
        // Zero flags means app-install only. For example, flags 0 register app-install, flags
        // equal to the CONTENT value register content only, and both bits together register both.
        if (adTypeFlags == 0 || (adTypeFlags & appInstall) != 0) {
            builder.forAppInstallAd(new AppInstallAdLoadedListener(this, adSettings, cacheStore, listener));
        }

        int content = AdFormatFlags.CONTENT.getValue();
        if ((adTypeFlags & content) != 0) {
            builder.forContentAd(new ContentAdLoadedListener(this, adSettings, cacheStore, listener));
        }

        // This listener handles failures and interaction events. Success arrives only through the
        // format listeners registered above.
        AdListener adListener = new NativeAdListener2(this, listener);
        // Image assets are requested as URLs, which loadImageInto later reads from each image's
        // Uri.
        builder.withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setReturnUrlsForImageAssets(true).build());
        AdLoader adLoader = builder.build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        String testDeviceId = AdUtils.getTestDeviceId(params);
        // A missing or empty test device id adds none to the request.
        if (!StringUtils.isEmpty(testDeviceId)) {
            requestBuilder.addTestDevice(testDeviceId);
        }
        // Consent extras are added before the request is built, so they are part of the request
        // sent.
        AdHelper.addAdMobConsentExtras(context, requestBuilder);
        adLoader.loadAd(requestBuilder.build());

        // The timer runs on until the SDK answers.
        listener.onLoadStarted(this);
    }

    public void onNativeViewReady(View nativeAdView) {
    }

    /**
     * Only a NativeAd.Image with a non-null Uri is loaded, through the shared ImageLoader. Any
     * other value, null included, leaves the view unchanged.
     */
    public void loadImageInto(Object object, View imageView) {
        if (object instanceof NativeAd.Image) {
            NativeAd.Image image = (NativeAd.Image) object;
            Uri uri = image.getUri();
            if (uri != null) {
                String url = uri.toString();
                ImageLoader.getInstance().display(url, ImageLoadOptions.forView(imageView));
            }
        }
    }

    /**
     * Only app-install ads have a star rating. Content ads and an unset ad give null.
     */
    public Double getStarRating2() {
        Double rating = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
            rating = ad.getStarRating();
        } else if (nativeAd instanceof NativeContentAd) {

        }
        return rating;
    }

    /**
     * Each text getter passes the SDK value through toStringOrNull and returns null when no ad is
     * set.
     */
    public String getCallToAction2() {
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
            return StringUtils.toStringOrNull(ad.getCallToAction());
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd ad = (NativeContentAd) nativeAd;
            return StringUtils.toStringOrNull(ad.getCallToAction());
        }
        return null;
    }

    public String getHeadline2() {
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
            return StringUtils.toStringOrNull(ad.getHeadline());
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd ad = (NativeContentAd) nativeAd;
            return StringUtils.toStringOrNull(ad.getHeadline());
        }
        return null;
    }

    @Override
    public String getDescription() {
        // Reads the parsed adInfo rather than nativeAd, so it stays null until bindAdInfo has run.
        return adInfo != null ? adInfo.getText() : null;
    }

    public Object getImage() {
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
            // Takes the image at index 0 through getImageAt for either format.
            return AdHelper.getImageAt(ad.getImages(), 0);
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd ad = (NativeContentAd) nativeAd;
            return AdHelper.getImageAt(ad.getImages(), 0);
        }
        return null;
    }

    /**
     * App-install ads supply their icon and content ads their logo. Both go into the same icon
     * slot in createView.
     */
    public Object getIcon2() {
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
            return ad.getIcon();
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd ad = (NativeContentAd) nativeAd;
            return ad.getLogo();
        }
        return null;
    }

    public String getBody2() {
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
            return StringUtils.toStringOrNull(ad.getBody());
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd ad = (NativeContentAd) nativeAd;
            return StringUtils.toStringOrNull(ad.getBody());
        }
        return null;
    }

    public String getPrice2() {
        // Price and store are read only for app-install ads and are null for content ads.
        String price = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
            price = StringUtils.toStringOrNull(ad.getPrice());
        } else if (nativeAd instanceof NativeContentAd) {

        }
        return price;
    }

    public String getStore2() {
        String store = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
            store = StringUtils.toStringOrNull(ad.getStore());
        } else if (nativeAd instanceof NativeContentAd) {

        }
        return store;
    }

    public String getAdvertiser2() {
        // Advertiser is read only for content ads and is null for app-install ads.
        String advertiser = null;
        if (nativeAd instanceof NativeAppInstallAd) {

        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd ad = (NativeContentAd) nativeAd;
            advertiser = StringUtils.toStringOrNull(ad.getAdvertiser());
        }
        return advertiser;
    }
}
