package pub.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a native ad's layout and finds its parts by the ids that BannerViewBuilder set.
 * createHolder is the same step as bind.
 */
public class NativeViewBinder {
    final Context context;
    int layoutId;
    int titleId;
    int iconId;
    int descId;
    int mediaId;
    int ctaId;
    int closeId;
    int adChoicesId;
    int extraId;
    /**
     * An id of 0 means the layout has no such part.
     */
    int skipId;

    NativeViewBinder(Context context) {
        this.context = context;
    }

    /** The inflated layout takes the parent's layout params but is not added to it. */
    public NativeViewHolder bind(ViewGroup parent) {
        // A layout id of 0 means none is set; callers get null and must handle it.
        if (layoutId == 0) {
            return null;
        }
        // Without a parent, the binder's own context inflates the view and no layout params are
        // taken.
        Context ctx = parent != null ? parent.getContext() : context;
        View root = LayoutInflater.from(ctx).inflate(layoutId, parent, false);
        return new NativeViewHolder(root, this);
    }

    public NativeViewHolder createHolder(ViewGroup parent) {
        return bind(parent);
    }
}
