package com.overlay.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame the panel turns while it changes pages.
 */
public class WheelView extends FrameLayout {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The value is the view's rotation in degrees about its pivot, which is the centre by default;
     * positive values turn clockwise.
     */
    public void setDegree(float degree) {
        setRotation(degree);
    }

    public float getDegree() {
        return getRotation();
    }
}
