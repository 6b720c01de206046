package pub.ads;

import android.content.Context;

/**
 * Names the layout of a native ad and the ids of its parts, and builds the NativeViewBinder.
 */
public class BannerViewBuilder {
    /**
     * Every setter writes into this one binder, so build() returns the same object each time and a
     * later setter still changes it.
     */
    private final NativeViewBinder binder;

    public BannerViewBuilder(Context context) {
        binder = new NativeViewBinder(context);
    }

    /**
     * Each setter returns this so the calls can be chained.
     */
    public BannerViewBuilder setLayout(int layoutId) {
        binder.layoutId = layoutId;
        return this;
    }

    public BannerViewBuilder setTitleView(int id) {
        binder.titleId = id;
        return this;
    }

    public BannerViewBuilder setIconView(int id) {
        binder.iconId = id;
        return this;
    }

    public BannerViewBuilder setDescView(int id) {
        binder.descId = id;
        return this;
    }

    public BannerViewBuilder setMediaView(int id) {
        binder.mediaId = id;
        return this;
    }

    public BannerViewBuilder setCtaView(int id) {
        binder.ctaId = id;
        return this;
    }

    public BannerViewBuilder setCloseView(int id) {
        binder.closeId = id;
        return this;
    }

    public BannerViewBuilder setAdChoicesView(int id) {
        binder.adChoicesId = id;
        return this;
    }

    public BannerViewBuilder setExtraView(int id) {
        binder.extraId = id;
        return this;
    }

    public BannerViewBuilder setSkipView(int id) {
        binder.skipId = id;
        return this;
    }

    public NativeViewBinder build() {
        return binder;
    }
}
