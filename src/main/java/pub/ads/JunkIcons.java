package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Icons of the junk kinds.
 */
public class JunkIcons {
    /**
     * Both kinds share one drawable; changing one leaves the other as is.
     */
    public static final int DETAIL_ICON = R.drawable.h5;
    public static final int AD_ICON = R.drawable.h5;
}
