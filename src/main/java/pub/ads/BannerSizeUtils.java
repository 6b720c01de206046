/*
 * Parses a banner size string into a Point, and falls back to 320 by 50 when AdUtils.parsePoint
 * yields null.
 */
package pub.ads;

import android.graphics.Point;

public class BannerSizeUtils {

    public static Point parseSize(String str) {
        Point pt = AdUtils.parsePoint(str);

        if (pt == null)
            pt = new Point(320, 50);

        return pt;
    }
}
