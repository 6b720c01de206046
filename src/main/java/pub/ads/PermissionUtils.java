package pub.ads;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * The support library's ContextCompat under the name that the callers use.
 */
public class PermissionUtils {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
