package pub.ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * One ad request as AdRequestBuilder builds it: the unit, and for a banner or native ad its size,
 * the view that holds it and the binder of its layout.
 */
public class AdContainer {
    final Context context;
    final String unitId;
    /**
     * Null unless setSize was called; otherwise "WxH" in dp.
     */
    final String size;
    /**
     * Null when the request has no view. A banner or native ad is then loaded but never placed.
     */
    final ViewGroup containerView;
    final NativeViewBinder binder;

    AdContainer(Context context, String unitId, String size, ViewGroup containerView, NativeViewBinder binder) {
        this.context = context;
        this.unitId = unitId;
        this.size = size;
        this.containerView = containerView;
        this.binder = binder;
    }

    public String getUnitId() {
        return unitId;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public NativeViewBinder getBinder() {
        return binder;
    }
}
