package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

public final class Drawables {
    /** The privacy badge of an Appnext ad. */
    public static final int placeholder = R.drawable.ad_privacy;

    /**
     * Holds constants only and is never instantiated.
     */
    private Drawables() {
    }
}
