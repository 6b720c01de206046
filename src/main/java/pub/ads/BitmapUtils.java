package pub.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /**
     * Delegates to DimenUtil.toBitmap; the context is not used.
     */
    public static Bitmap createIconBitmap(Drawable icon, Context context) {
        return DimenUtil.toBitmap(icon);
    }
}
