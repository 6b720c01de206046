package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Colours of ShimmerTextView's label: its text and the highlight that sweeps across it.
 */
public final class ColorRes {
    /**
     * These are resource ids, not colour values; resolve them through Resources before drawing.
     */
    public static final int primaryColor = R.color.shimmer_primary;
    public static final int accentColor = R.color.shimmer_accent;
}
