/*
 * A clickable FrameLayout that reports its own attach, detach and layout events to two optional
 * listeners, each called after the framework's own handling. At construction it reads one styled
 * attribute and applies it as the elevation. Each setter replaces any earlier listener, and
 * passing null stops that callback.
 */
package pub.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LayoutNotifyFrameLayout extends FrameLayout {
    private BoundsListener layoutListener;
    private ViewVisibilityListener attachListener;

    protected LayoutNotifyFrameLayout(Context context) {
        this(context, null);
    }

    protected LayoutNotifyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.STYLEABLE_NOTIFY_FRAME);
        // The elevation is applied only when the attribute is present. 0 is just the read's fallback.
        if (array.hasValue(StyleAttrs.ATTR_CORNER_RADIUS)) {
            ViewCompat.setElevation(this, array.getDimensionPixelSize(StyleAttrs.ATTR_CORNER_RADIUS, 0));
        }

        // The TypedArray has to be recycled once it has been read.
        array.recycle();
        setClickable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachListener != null) {
            attachListener.onViewAttached(this);
        }
        // Requests that window insets be dispatched again now that the view is attached.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachListener != null) {
            attachListener.onViewDetached(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The listener gets the same bounds that onLayout received, which are relative to the
        // parent.
        if (layoutListener != null) {
            layoutListener.onBoundsChanged(this, left, top, right, bottom);
        }
    }

    void setOnAttachStateChangeListener(ViewVisibilityListener listener) {
        this.attachListener = listener;
    }

    void setOnLayoutChangeListener(BoundsListener listener) {
        this.layoutListener = listener;
    }
}
