/*
 * Checks and requests the permission to draw over other apps. From API 23 it uses the system
 * overlay setting. Before that, request picks a brand-specific settings screen by the lowercased
 * Build.BRAND, and the check asks AppOpsManager through reflection for the same brand groups. Each
 * brand launcher falls back to the app details screen when its own intent fails.
 */
package pub.ads;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class OverlayPermission {

    public static void requestOverlayPermission(Context context) {
        // API 23 and later have a standard overlay settings screen addressed by a package URI, so
        // no brand handling is needed there.
        if (Build.VERSION.SDK_INT >= 23) {
            Uri uri = Uri.parse(FieldNames.packageUriPrefix + context.getPackageName());
            Intent whyServiceDeath = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(whyServiceDeath);
        } else {
            String brand = Build.BRAND;
            // Brands are compared in lowercase, and each branch maps one or two brand strings to
            // one launcher; any unmatched brand gets the app details screen.
            if (TextUtils.equals(brand.toLowerCase(), FieldNames.autoStartBrand) || TextUtils.equals(brand.toLowerCase(), FieldNames.autoStartBrandAlt)) {
                openAutoStartManager(context);
            } else if (TextUtils.equals(brand.toLowerCase(), FieldNames.permissionActionBrand)) {
                openPermissionSettings(context);
            } else if (TextUtils.equals(brand.toLowerCase(), FieldNames.securityBrand) || TextUtils.equals(brand.toLowerCase(), FieldNames.securityBrandAlt)) {
                openSecuritySettings(context);
            } else if (TextUtils.equals(brand.toLowerCase(), FieldNames.backgroundBrand)) {
                openBackgroundSettings(context);
            } else if (TextUtils.equals(brand.toLowerCase(), FieldNames.settingsCenterBrand)) {
                openSettingsCenter(context);
            } else {
                openAppDetailSettings(context);
            }
        }
    }

    /**
     * Has no try block, so a failure here reaches the caller, including the fallback path of every
     * other launcher.
     */
    private static void openAppDetailSettings(Context context) {
        Uri uri = Uri.parse(FieldNames.packageUriPrefix + context.getPackageName());
        Intent whyServiceDeath = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(whyServiceDeath);
    }

    private static void openSettingsCenter(Context context) {
        try {
            Intent whyServiceDeath = new Intent();
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // unflattenFromString reads a "package/class" string into a component for an explicit
            // intent.
            whyServiceDeath.setComponent(ComponentName.unflattenFromString(FieldNames.settingsCenterComponent));
            context.startActivity(whyServiceDeath);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailSettings(context);
        }
    }

    /**
     * Tries the main activity first, then a second activity in the same package, and only then the
     * app details screen.
     */
    private static void openAutoStartManager(Context context) {
        try {
            Intent whyServiceDeath = new Intent(FieldNames.autoStartAction);
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            whyServiceDeath.setComponent(new ComponentName(FieldNames.autoStartPackage, FieldNames.autoStartActivity));
            whyServiceDeath.putExtra(FieldNames.autoStartExtraPackage, context.getPackageName());
            context.startActivity(whyServiceDeath);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent whyServiceDeath = new Intent(FieldNames.autoStartAction);
                whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                whyServiceDeath.setComponent(new ComponentName(FieldNames.autoStartPackage, FieldNames.autoStartActivityFallback));
                whyServiceDeath.putExtra(FieldNames.autoStartExtraPackage, context.getPackageName());
                context.startActivity(whyServiceDeath);
            } catch (Exception e1) {
                e.printStackTrace();
                openAppDetailSettings(context);
            }
        }
    }

    private static void openSecuritySettings(Context context) {
        try {
            Intent whyServiceDeath = new Intent();
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            whyServiceDeath.setComponent(ComponentName.unflattenFromString(FieldNames.securityComponent));
            context.startActivity(whyServiceDeath);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailSettings(context);
        }
    }

    private static void openBackgroundSettings(Context context) {
        try {
            Intent whyServiceDeath = new Intent();
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            whyServiceDeath.setComponent(ComponentName.unflattenFromString(FieldNames.backgroundComponent));
            context.startActivity(whyServiceDeath);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailSettings(context);
        }
    }

    private static void openPermissionSettings(Context context) {
        try {
            Intent whyServiceDeath = new Intent(FieldNames.permissionAction);
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            whyServiceDeath.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            whyServiceDeath.addCategory(Intent.CATEGORY_DEFAULT);
            whyServiceDeath.putExtra(FieldNames.permissionExtraPackage, context.getPackageName());
            context.startActivity(whyServiceDeath);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailSettings(context);
        }
    }

    /**
     * Calls a method named by FieldNames.checkOpMethod on AppOpsManager through reflection,
     * passing the operation code, the uid and the package name.
     */
    @TargetApi(19)
    private static boolean checkAppOp(Context context, int op) {
        AppOpsManager systemService = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        boolean hasPermission = false;
        try {
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // uid.
            Object invoke = AppOpsManager.class.getDeclaredMethod(FieldNames.checkOpMethod, new Class[]{Integer.TYPE, Integer.TYPE, String.class}).invoke(systemService, new Object[]{op, Binder.getCallingUid(), context.getPackageName()});
            // A mode of 0 (MODE_ALLOWED) counts as granted, and any other mode or any reflection
            // failure gives false.
            hasPermission = ((Integer) invoke).intValue() == 0;
        } catch (Exception ignored) {
        }
        return hasPermission;
    }

    @TargetApi(23)
    private static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Starts as granted, so devices below API 19, and brands on API 19 to 22 that have no branch
     * here, always report true. For example, on API 21 a brand matching securityBrand is checked
     * through checkAppOp, while any unlisted brand returns true without a check.
     */
    public static boolean hasOverlayPermission(Context context) {
        boolean result = true;
        String brand = Build.BRAND;
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT < 23) {
                if (TextUtils.equals(brand.toLowerCase(), FieldNames.securityBrand) || TextUtils.equals(brand.toLowerCase(), FieldNames.securityBrandAlt)) {
                    result = checkAppOp(context, 24);
                } else if (TextUtils.equals(brand.toLowerCase(), FieldNames.autoStartBrand) || TextUtils.equals(brand.toLowerCase(), FieldNames.autoStartBrandAlt)) {
                    result = checkAppOp(context, 24);
                } else if (TextUtils.equals(brand.toLowerCase(), FieldNames.backgroundBrand)) {
                    result = checkAppOp(context, 24);
                } else if (TextUtils.equals(brand.toLowerCase(), FieldNames.permissionActionBrand)) {
                    result = checkAppOp(context, 24);
                } else if (TextUtils.equals(brand.toLowerCase(), FieldNames.settingsCenterBrand)) {
                    result = checkAppOp(context, 24);
                }
            } else {
                // On API 23 and later only Settings.canDrawOverlays decides, and the brand plays
                // no part.
                result = canDrawOverlays(context);
            }
        }
        return result;
    }
}
