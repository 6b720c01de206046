/*
 * Converts size strings into ad SDK size objects and those objects into pixel layout dimensions,
 * and registers the app key with the ad SDK once per process. The banner adapter calls parseAdSize
 * first and then getSizeInPixels on the result to size the view it adds to its container.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Point;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;

public class AdSizes {
    /**
     * Holds the key last passed to AdRegistration. It stays null or empty until a registration
     * call returns without throwing.
     */
    private static String appKey = null;

    private static int toPixels(Context context, int dp) {
        // Negative values pass through unconverted, so -1 stays -1 instead of being scaled by
        // screen density.
        return dp >= 0 ? DensityUtils.dpToPx(context, dp) : dp;
    }

    public static Point getSizeInPixels(Context context, AdSize adSize) {
        if (adSize == null) {
            // Both values are -1, which Android layout params read as MATCH_PARENT.
            return new Point(-1, -1);
        }
        return new Point(toPixels(context, adSize.getWidth()), toPixels(context, adSize.getHeight()));
    }

    public static AdSize parseAdSize(String sizeString, AdSize defaultAdSize) {
        AdSize adSize = defaultAdSize;
        if (sizeString != null) {
            if (sizeString.equals("320x50")) {
                adSize = AdSize.SIZE_320x50;
            } else if (sizeString.equals("300x250")) {
                adSize = AdSize.SIZE_300x250;
            } else if (sizeString.equals("600x90")) {
                adSize = AdSize.SIZE_600x90;
            } else if (sizeString.equals("728x90")) {
                adSize = AdSize.SIZE_728x90;
            } else if (sizeString.equals("1024x50")) {
                adSize = AdSize.SIZE_1024x50;
            } else {
                // Any other string goes to the generic parser. If that returns null the default is
                // kept, just as it is for a null string.
                Point point = AdUtils.parseSize(sizeString);
                if (point != null) {
                    adSize = new AdSize(point.x, point.y);
                }
            }
        }
        return adSize;
    }

    public static void registerAppKey(Context context, AdSettings adParams) {
        try {
            if (StringUtils.isEmpty(appKey) && adParams != null && !StringUtils.isEmpty(adParams.getSummary())) {
                AdRegistration.setAppKey(adParams.getSummary());
                // The key is saved only after setAppKey returns, so a thrown failure leaves it
                // empty and the next call tries again. Errors are swallowed.
                appKey = adParams.getSummary();
            }
        } catch (Throwable ignored) {
        }
    }
}
