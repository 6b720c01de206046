package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Layouts of the Appnext native views.
 */
public final class Layouts {
    public static final int mediaViewLayout = R.layout.appnext_media_view;
    public static final int nativeAdViewLayout = R.layout.appnext_native_ad_view;

    /**
     * Constants only; no instances.
     */
    private Layouts() {
    }
}
