/*
 * Finds the default home-screen app and the content provider authority that guards launcher
 * settings. getHomePackage resolves the HOME intent. findAuthority scans the providers of every
 * installed package for one whose read or write permission matches a given name. getAuthority
 * memoizes that scan for the standard launcher READ_SETTINGS permission.
 */
package pub.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

public class LauncherUtil {

    private static String cachedAuthority = null;

    public static String getHomePackage(Context context) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        ResolveInfo localResolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        String result = "";
        // Returns "" when nothing resolves or when the resolved package equals the excluded
        // constant, so callers never get that package.
        if ((localResolveInfo != null) && (localResolveInfo.activityInfo != null)) {
            if (localResolveInfo.activityInfo.packageName.equals(EncryptedConstants.EXCLUDED_HOME_PACKAGE)) {
                return result;
            }
            return localResolveInfo.activityInfo.packageName;
        }
        return "";
    }

    public static String findAuthority(Context context, String permissionName) {
        String result = "";
        if (TextUtils.isEmpty(permissionName)) {
            return "";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 8 is PackageManager.GET_PROVIDERS, needed so each PackageInfo carries its
            // providers array. The scan stops at the first match in list order.
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(8);
            if (packageInfoList == null) {
                return "";
            }

            for (PackageInfo packageInfo : packageInfoList) {
                ProviderInfo[] prividers = packageInfo.providers;
                if (prividers != null) {
                    for (ProviderInfo providerInfo : prividers) {
                        if (permissionName.equals(providerInfo.readPermission) || permissionName.equals(providerInfo.writePermission)) {
                            result = providerInfo.authority;
                            return result;
                        }
                    }
                }
            }
            return result;
        } catch (Exception e) {
            // Any exception during the scan is logged and yields "", because result is only set
            // just before a return.
            e.printStackTrace();
            return result;
        }
    }

    public static String getAuthority(Context context) {
        // Only a non-empty result stays cached. An empty lookup leaves the cache empty, so every
        // later call repeats the full package scan.
        if (TextUtils.isEmpty(cachedAuthority)) {
            cachedAuthority = findAuthority(context, "com.android.launcher.permission.READ_SETTINGS");
        }
        return cachedAuthority;
    }
}
