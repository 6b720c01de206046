package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Layouts of the ad splash and of its native ad.
 */
public final class LayoutIds {
    public static final int activityLayout = R.layout.splash_ad_activity;
    public static final int nativeAdLayout = R.layout.splash_native_ad;

    /**
     * Constants only; the private constructor keeps it from being built.
     */
    private LayoutIds() {
    }
}
