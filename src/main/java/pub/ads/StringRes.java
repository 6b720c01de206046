package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Texts of ShimmerTextView's label: the prefix, then the switch's on or off word.
 */
public final class StringRes {
    /**
     * Resource ids, not text; resolve them with a Context.
     */
    public static final int prefix = R.string.shimmer_prefix;
    public static final int switchOnText = R.string.shimmer_on;
    public static final int switchOffText = R.string.shimmer_off;
}
