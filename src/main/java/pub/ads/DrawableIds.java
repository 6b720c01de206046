package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Icons of the junk kinds.
 */
public class DrawableIds {
    /**
     * Resource ids from the generated R class, fixed at compile time.
     */
    public static final int JUNK_ICON = R.drawable.h5;
    public static final int SYSTEM_CACHE_ICON = R.drawable.lq;
}
