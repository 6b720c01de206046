package pub.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resource helpers of the support library's ContextCompat.
 */
public class PermissionUtils {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
