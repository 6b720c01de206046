package pub.ads;

import android.os.Build;

/**
 * The window type of the app's overlays.
 */
public class WindowTypes {
    // Overlay window type depends on the Android version and, on some versions, the device brand.
    public static int desired() {
        // The default: returned for SDK 25, for SDK below 19, and for the brands excluded below.
        int type = 2003;
        if (Build.VERSION.SDK_INT >= 26) {
            // From SDK 26 the brand no longer matters.
            return 2038;
        }
        if (Build.VERSION.SDK_INT < 25) {
            if (Build.VERSION.SDK_INT >= 24) {
                if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
                    type = 2005;
                }
            } else if (Build.VERSION.SDK_INT >= 19 && !Build.BRAND.equalsIgnoreCase("vivo")) {
                type = 2005;
            }
        }
        return type;
    }
}
