package pub.ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Builds an AdContainer for AdManager.loadAd.
 */
public class AdRequestBuilder {
    private final Context context;
    private final String unitId;
    private String size;
    private ViewGroup container;
    private NativeViewBinder binder;

    public AdRequestBuilder(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    /** The size in dp, as "300x250". */
    public AdRequestBuilder setSize(int width, int height) {
        // setSize(320, 50) gives "320x50". Zero and negative values are not checked.
        size = width + "x" + height;
        return this;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * Sets the binder that AdManager passes to a native ad's createView.
     */
    public AdRequestBuilder setBannerView(NativeViewBinder binder) {
        this.binder = binder;
        return this;
    }

    /**
     * Fields that were never set stay null in the container.
     */
    public AdContainer build() {
        return new AdContainer(context, unitId, size, container, binder);
    }
}
