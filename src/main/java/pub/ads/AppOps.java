/*
 * Gives callers a fixed answer on devices older than Android M and uses AppOpsManager from M
 * onward. noteProxyOp2 returns 1 before M and otherwise the result of noteProxyOp. permissionToOp
 * returns null before M and otherwise the mapped op name.
 */
package pub.ads;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOps {

    public static int noteProxyOp2(Context context, String opString, String proxiedPackageName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 1;
        }
        AppOpsManager opsManager = context.getSystemService(AppOpsManager.class);
        return opsManager.noteProxyOp(opString, proxiedPackageName);
    }

    public static String permissionToOp(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return AppOpsManager.permissionToOp(permission);
    }

}
