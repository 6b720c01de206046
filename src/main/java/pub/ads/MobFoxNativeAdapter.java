/*
 * Loads a MobFox native ad and renders it into a layout supplied by a view binder. load keeps the
 * context, wraps the callback with a load timer and cache, and reads the tracking flags. It stops
 * early when MobFox is missing or the hash is empty; otherwise it starts a Native request. render
 * needs both the Native object and nativeAd. It fills the holder's views from the ad's text and
 * image lists by position, then binds, tracks and registers the root view.
 */
package pub.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobfox.sdk.customevents.CustomEventNative;
import com.mobfox.sdk.nativeads.ImageItem;
import com.mobfox.sdk.nativeads.Native;
import com.mobfox.sdk.nativeads.NativeAd;
import com.mobfox.sdk.nativeads.TextItem;

import java.util.List;
import java.util.Map;

public class MobFoxNativeAdapter extends BaseNativeAd {

    private static final Logger tag = LoggerFactory2.create(AdConstants.MOBFOX_NATIVE);

    private AdCallback<BaseNativeAd> listener;
    private Context context;
    private Native nativeView;
    private NativeAd nativeAd;
    private CustomEventNative customEvent;
    /**
     * Both flags default to true until load reads them from the config; impressionTracking feeds
     * the view tracking in render.
     */
    private boolean impressionTracking = true;
    private boolean clickTracking = true;

    @Override
    public void load(Context context, Map<String, Object> config, AdCallback<BaseNativeAd> callback) {

        // Kept so that registerView can pass it to fireTrackers later.
        this.context = context;

        this.adConfig = AdUtils.parseConfig(config);

        AdLoadTimer timer = new AdLoadTimer();
        AdCache cache = AdUtils.createCache(AdUtils.getCacheKey(config), this);
        callback = new CallbackWrapper<>(timer, cache, callback);
        timer.start(this, AdUtils.getLoadTimeout(config), callback, tag);
        this.listener = callback;
        this.impressionTracking = AdUtils.isImpressionTracking(config);
        this.clickTracking = AdUtils.isClickTracking(config);

        // check if no MobFox in runtime
        if (!AdUtils.isMobFoxAvailable()) {
            AdUtils.reportError(adRequest, callback, this, 6, AdConstants.ERROR_NOT_SUPPORTED, AdConstants.ERROR_NOT_SUPPORTED);
            return;
        }

        AdSettings settings = AdUtils.getSettings(config);
        String hash = (settings != null) ? settings.getEncoding() : null;

        AdUtils.getAdUnitId(config);

        if (StringUtils.isEmpty(hash)) {
            AdUtils.reportError(adRequest, callback, this, 2, AdConstants.ERROR_NO_INVENTORY, AdConstants.ERROR_NO_INVENTORY);
            return;
        }


        Native newNativeView = new Native(context);
        newNativeView.setListener(new MobFoxNativeListener(this, callback));
        newNativeView.setReadyListener(new MobFoxNativeReadyListener(this));
        // The hash is passed straight to load; events go to MobFoxNativeListener and readiness to
        // MobFoxNativeReadyListener.
        newNativeView.load(hash);

        callback.onRequested(this);

        this.nativeView = newNativeView;

    }

    @Override
    public View render(Context context, NativeViewBinder binder, ViewGroup targetLayout) {

        // Without both objects, nothing is inflated and null is returned.
        boolean flag = (nativeView != null) && (nativeAd != null);

        if (!flag) {
            return null;
        }

        // A null holder, or a holder without a root view, also yields null before any view is
        // filled or tracked.
        NativeViewHolder holder = binder.createHolder(targetLayout);

        if (holder == null) {
            return null;
        }

        View rootView = holder.getView();

        if (rootView == null) {
            return null;
        }

        // Any View is accepted for the image; loadImage acts only on an ImageItem, so an ad
        // without images leaves this view untouched.
        View iv = holder.getImageView();

        if (iv != null) {
            Object img = getImage();

            loadImage(img, iv);
        }

        TextView tv;
        // Text views are cast to TextView, so the binder must supply TextViews; the advertiser and
        // price views are set from getters that return null.
        tv = (TextView) holder.getTitleView();
        if (tv != null)
            tv.setText(getTitle());

        tv = (TextView) holder.getDescriptionView();
        if (tv != null)
            tv.setText(getDescription());

        tv = (TextView) holder.getCallToActionView();
        if (tv != null) {
            tv.setText(getCallToAction());
        }

        tv = (TextView) holder.getAdvertiserView();
        if (tv != null)
            tv.setText(getAdvertiser());


        tv = (TextView) holder.getPriceView();
        if (tv != null)
            tv.setText(getPrice());

        if (holder.getStarRatingView() != null) {
            holder.setStarRating(getStarRating());
        }

        View v = holder.getIconView();
        // The icon is loaded only into an ImageView, and that view is made visible even when the
        // ad has no icon ImageItem.
        if (v instanceof ImageView) {
            Object icon = getIcon();

            loadImage(icon, v);

            v.setVisibility(View.VISIBLE);
        }

        // pass view to ad
        AdUtils.bindNativeCallback(adRequest, listener, this);

        AdUtils.trackView(tag,
                adRequest,
                rootView,
                this,
                listener,
                impressionTracking
        );

        // Registration comes after binding and tracking, and does nothing while customEvent is
        // null.
        registerView(rootView);

        return rootView;
    }

    public void registerView(View v) {
        // Trackers fire only when a custom event exists and nativeAd is set, and they fire again
        // on every render that reaches this call.
        if (customEvent != null) {
            customEvent.registerViewForInteraction(v);
            if (nativeAd != null) {
                nativeAd.fireTrackers(context);
            }
        }
    }

    public void loadImage(Object obj, View iv) {

        if (obj instanceof ImageItem) {
            // Only ImageItem values are loaded, by URL through the shared ImageLoader with options
            // built from the target view; any other object, including null, is ignored.
            ImageLoader.getInstance().load(((ImageItem) obj).getUrl(), ImageLoadOptions.forView(iv));
        }

    }

    @Override
    public void destroy() {
    }


    @Override
    public String getStore() {
        return null;
    }

    public String getTitle() {
        List<TextItem> l = (nativeAd != null) ? nativeAd.getTexts() : null;
        // Texts are read by position: index 0 is the title, 1 the description and 2 the call to
        // action. For example, a two-item list gives a title and a description but a null call to
        // action.
        return (l != null && l.size() > 0) ? l.get(0).getText() : null;
    }

    public String getDescription() {

        List<TextItem> l = (nativeAd != null) ? nativeAd.getTexts() : null;
        return (l != null && l.size() > 1) ? l.get(1).getText() : null;
    }

    public String getPrice() {
        return null;
    }

    public String getCallToAction() {

        List<TextItem> l = (nativeAd != null) ? nativeAd.getTexts() : null;
        return (l != null && l.size() > 2) ? l.get(2).getText() : null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Object getImage() {
        List<ImageItem> l = (nativeAd != null) ? nativeAd.getImages() : null;

        // Images are read by position too: index 0 is the main image and 1 the icon, so a
        // single-image ad has no icon.
        return (l != null && l.size() > 0) ? l.get(0) : null;
    }

    public Object getIcon() {
        List<ImageItem> l = (nativeAd != null) ? nativeAd.getImages() : null;
        return (l != null && l.size() > 1) ? l.get(1) : null;
    }

    public Double getStarRating() {
        return null;
    }
}
