package pub.ads;

import android.content.Context;

import com.appnext.base.Appnext;

public class AppnextInitializer {
    private static final Logger adKey = LoggerFactory2.create(AdConstants.APPNEXT_SDK_KEY);
    /**
     * Set only after Appnext.init returns. A call that throws leaves it false, so a later call
     * tries again.
     */
    private static boolean initialized = false;

    /**
     * Call this at some point in your app to initialize Appnext SDK.  It can fail silently if the Appnext SDK is not on your classpath.
     */
    public static void initialize(Context context) {
        try {
            if (!initialized) {
                Appnext.init(context);
                initialized = true;
            }
        } catch (Throwable e) {
        }
    }
}
