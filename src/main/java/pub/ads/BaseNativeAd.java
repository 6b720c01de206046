package pub.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A native ad: load(), then createView() binds its texts and images into the views that the
 * binder names. render is the same step as createView, and destroy3 as destroy.
 */
public abstract class BaseNativeAd extends AdAdapter<BaseNativeAd> {
    AdInfo adMeta;

    /**
     * Subclasses override render; until one does, createView returns null.
     */
    public View createView(Context context, NativeViewBinder binder, ViewGroup parent) {
        return render(context, binder, parent);
    }

    public View render(Context context, NativeViewBinder binder, ViewGroup parent) {
        return null;
    }

    /**
     * These getters return null unless a subclass supplies the value.
     */
    public String getDescription() {
        return null;
    }

    @Override
    public void destroy() {
        // destroy3 is the step subclasses override.
        destroy3();
    }

    public void destroy3() {
    }

    public String getPackageName() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public String getStore() {
        return null;
    }
}
