package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * The design library's Snackbar layout attributes that LayoutNotifyFrameLayout reads: the
 * styleable and its elevation.
 */
public final class StyleAttrs {
    public static final int[] STYLEABLE_NOTIFY_FRAME = R.styleable.SnackbarLayout;
    /**
     * The elevation index into STYLEABLE_NOTIFY_FRAME, whatever the constant's name says.
     */
    public static final int ATTR_CORNER_RADIUS = R.styleable.SnackbarLayout_elevation;
}
