/*
 * Loads one Baidu feed ad and renders it into a caller's layout. load wraps the callback, reads
 * the cache and size-to-layout options, and on the first call only creates a BaiduNative with load
 * and event listeners and sends a request. The getters read the response field and return null or
 * a default while it is null. render binds a view holder, fills whichever text, icon and rating
 * views it has, and places the media either in an XNativeView added to the ad-choices container or
 * in an ImageView. It then registers the ad, binds impression tracking and routes clicks to the
 * response.
 */
package pub.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.component.XNativeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaiduNativeAd extends BaseNativeAd {
    private static final Logger logger = LoggerFactory2.getLogger(AdConstants.TAG_BAIDU_NATIVE);
    private AdCallback<BaseNativeAd> callback;
    private Context context;
    private BaiduNative nativeLoader;
    /**
     * Package-visible so that ImpressionTracker can record impressions on it. render returns null
     * while it is null.
     */
    NativeResponse response;
    /**
     * Both options default to true and are overwritten by readOptions on every load.
     */
    private boolean cacheEnabled = true;
    private boolean sizeToLayout = true;

    /**
     * Runs in load before the request is built, because sizeToLayout decides whether the request
     * carries a size.
     */
    private void readOptions(Map<String, Object> rawParams) {
        this.cacheEnabled = AdUtils.isCacheEnabled(rawParams);
        this.sizeToLayout = AdUtils.isSizeToLayout(rawParams);
    }

    /**
     * Returns the holder's root view once it is filled. It returns null when there is no response,
     * when the binder gives no holder, or when the holder has no root view.
     */
    @Override
    public View render(Context ctx, NativeViewBinder binder, ViewGroup root) {
        if (response != null) {
            NativeResponse np = response;
            // Any view the holder lacks comes back null and is skipped below.
            NativeViewHolder nvh = binder.bind(root);
            if (nvh != null) {
                View adView = nvh.getRootView();
                if (adView != null) {
                    List<View> clickViews = new ArrayList<>();
                    View iconView = nvh.getIconView();
                    if (iconView != null) {
                        loadImage(getIconUrl(), iconView);
                    }
                    // The title, description, privacy, button, package and advertiser views are
                    // cast to TextView, so a holder has to supply TextViews for those slots.
                    TextView titleView = (TextView) nvh.getTitleView();
                    if (titleView != null) {
                        titleView.setText(getTitle());
                    }
                    TextView descView = (TextView) nvh.getDescriptionView();
                    if (descView != null) {
                        descView.setText(getDescription());
                    }
                    // The privacy, package, advertiser and rating getters here always return null,
                    // so those views receive null.
                    TextView privacyView = (TextView) nvh.getPrivacyView();
                    if (privacyView != null) {
                        privacyView.setText(getPrivacyUrl());
                    }
                    TextView buttonView = (TextView) nvh.getButtonView();
                    if (buttonView != null) {
                        buttonView.setText(getButtonLabel());
                    }
                    TextView pnView = (TextView) nvh.getPackageView();
                    if (pnView != null) {
                        pnView.setText(getPackageName());
                    }
                    TextView advView = (TextView) nvh.getAdvertiserView();
                    if (advView != null) {
                        advView.setText(getAdvertiser());
                    }
                    View ratingView = nvh.getRatingView();
                    if (ratingView != null) {
                        nvh.setRating(getRating());
                    }
                    View ctaView = nvh.getCtaView();
                    if (ctaView != null) {
                    }

                    // With sizeToLayout on, an XNativeView is added into the ad-choices container,
                    // or into the media view's parent when the holder has no container. With it
                    // off, mediaContainer stays null and only the ImageView path below can apply.
                    View mediaView = nvh.getMediaView();
                    View mediaContainer = null;
                    if (sizeToLayout) {
                        View adChoiceContainer = nvh.getAdChoicesContainer();
                        if (adChoiceContainer == null) {
                            adChoiceContainer = mediaView != null ? (View) mediaView.getParent() : null;
                        }
                        View target = wrapInXNativeView(adChoiceContainer);

                        mediaContainer = target;
                    }

                    if (mediaView != null) {
                        // The media view is hidden before deciding where the media goes.
                        mediaView.setVisibility(View.GONE);
                    }
                    // An XNativeView gets the native item; otherwise an ImageView media view gets
                    // the image URL. If neither applies, no media is shown.
                    if (mediaContainer instanceof XNativeView) {
                        XNativeView bnav = (XNativeView) mediaContainer;
                        bnav.setNativeItem(np);

                        AdUtils.applyVisibility(mediaContainer, View.GONE, mediaView);
                    } else if (mediaView instanceof ImageView) {
                        Object imgUrl = getImageUrl();
                        loadImage(imgUrl, mediaView);
                        AdUtils.applyVisibility(mediaView, View.GONE, mediaContainer);
                    }

                    // Both calls use the wrapped callback saved by load, so render must come after
                    // load. Each render also adds a new ImpressionTracker.
                    AdUtils.registerNativeAd(adSlot, callback, this);
                    AdUtils.bindNativeView(logger, adSlot, adView, this, callback, cacheEnabled, new ImpressionTracker(this, adView));
                    // Each render replaces the root's click listener; clicks go to the response.
                    adView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleClick(v);
                        }
                    });

                    return adView;
                }
            }
        }

        return null;
    }

    // Adds a full-size XNativeView into the given container, or returns null if that is not possible.
    private static XNativeView wrapInXNativeView(View v) {
        if (v != null && v instanceof ViewGroup) {
            XNativeView xv = null;
            try {
                xv = new XNativeView(v.getContext());
                // -1 is MATCH_PARENT for both width and height, so the XNativeView fills its
                // container.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
                xv.setLayoutParams(lp);
                ((ViewGroup) v).addView(xv);
            } catch (Exception ex) {
                // A failure while creating or adding the view yields null, so render falls back to
                // the ImageView path.
                xv = null;
            }

            return xv;
        } else {
            return null;
        }
    }

    @Override
    public void destroy() {
        if (nativeLoader != null) {
            nativeLoader.destroy();
        }
    }

    @Override
    public void load(Context ctx, final Map<String, Object> rawParams, AdCallback<BaseNativeAd> callback) {
        // The application context is kept rather than the one passed in.
        this.context = ctx.getApplicationContext();
        config = AdUtils.parseConfig(rawParams);
        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(rawParams), this);
        AdCallback cb = new CallbackWrapper<BaseNativeAd>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(rawParams), cb, logger);
        this.callback = cb;
        readOptions(rawParams);
        boolean baiduEnabled = AdUtils.isBaiduEnabled();
        if (!baiduEnabled) {
            AdUtils.reportError(adSlot, cb, this, 6, AdConstants.ERROR_MESSAGE, AdConstants.ERROR_MESSAGE);
        } else {
            String placementId = AdUtils.getPlacementId(rawParams);

            // A loader from an earlier load is reused. Then no listeners are replaced, no request
            // is sent, and onAdReady is skipped.
            BaiduNative loader = nativeLoader == null ? new BaiduNative(ctx, placementId, new NativeLoadListener(this, cb)) : nativeLoader;
            // This holds only for a newly created loader, so the event listener is attached once.
            if (loader != nativeLoader) {
                loader.setNativeEventListener(new NativeEventListener(this, cb));
            }
            if (nativeLoader == null) {
                RequestParameters.Builder builder = new RequestParameters.Builder()
                        .downloadAppConfirmPolicy(1);

                if (sizeToLayout) {
                    // Example: at density 2.0 the request is 1280 by 720 px; at 1.5 it is 960 by
                    // 540.
                    float scale = ctx.getResources().getDisplayMetrics().density;
                    // requested size in px
                    int WIDTH = 640;
                    int HEIGHT = 360;
                    builder = builder.setWidth((int) (WIDTH * scale)).setHeight((int) (HEIGHT * scale));
                }
                RequestParameters rp = builder.build();

                loader.makeRequest(rp);
                cb.onAdReady(this);
                // Set after makeRequest; this is what makes a later load reuse the loader.
                this.nativeLoader = loader;
            }

        }
    }

    public String getTitle() {
        return response != null ? response.getTitle() : null;
    }

    public String getDescription() {
        return response != null ? response.getDesc() : null;
    }

    @Override
    public String getLabel() {
        return this.adMeta != null ? this.adMeta.getLabel() : null;
    }

    public Object getIconUrl() {
        return response != null ? response.getIconUrl() : null;
    }

    public Object getImageUrl() {
        return response != null ? response.getImageUrl() : null;
    }

    /**
     * Needs a non-null response; render attaches the click handler only after checking that.
     */
    public void handleClick(View v) {
        response.handleClick(v);
    }

    /**
     * Only String URLs are loaded; any other object, null included, is ignored.
     */
    public void loadImage(Object url, View view) {
        if (url instanceof String) {
            String s = (String) url;
            ImageLoadOptions options = ImageLoadOptions.forView(view);
            ImageLoader.getInstance().load(s, options);
        }
    }

    public String getAdvertiser() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public Double getRating() {
        return null;
    }

    public String getButtonLabel() {
        // One label is used for download-type ads and the other for every other ad, including when
        // response is null.
        return response != null ? response.isDownloadApp() ? "下载" : "查看" : "查看";
    }

    public String getPrivacyUrl() {
        return null;
    }
}
