package pub.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

public class MraidSupport {
    /**
     * Checks if the given flags contains the given flag
     *
     * @param flags bit field of flag values
     * @param flag  flag to be checked
     * @return false if the bit field doesn't contain the flags
     */
    public static boolean hasFlag(int flags, int flag) {
        // Any shared bit counts: flags 0b0110 with flag 0b0100 gives true.
        return (flags & flag) != 0;
    }

    /**
     * Walks from the view up through every View parent. Below HONEYCOMB the loop never runs and
     * the result is false.
     */
    public static boolean isHardwareAcceleratedLayer(Activity topActivity, View view) {
        // The view and all parent views must not be running on SOFTWARE_LAYER,
        // and the activity's window must be hardware accelerated.
        View currentView = view;
        while (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (!currentView.isHardwareAccelerated() || hasFlag(currentView.getLayerType(), View.LAYER_TYPE_SOFTWARE)) {
                // we found a view that is software layer rendered
                return false;
            }
            // A parent that is not a View marks the top of the hierarchy; the window flag then
            // decides.
            if (!(currentView.getParent() instanceof View)) {
                // check if the activity is HW accelerated
                Window window = topActivity.getWindow();
                return window != null && hasFlag(window
                        .getAttributes().flags,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
            // check next parent.
            currentView = (View) currentView.getParent();
        }
        return false;
    }

    /**
     * True when some installed activity accepts inserting a calendar event.
     */
    public static boolean hasCalendarSupport(Context ctx) {
        Intent calendarIntent = new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event");

        return canResolveIntent(ctx, calendarIntent);
    }

    public static boolean canResolveIntent(Context ctx, Intent intent) {
        List<ResolveInfo> activities = ctx.getPackageManager().queryIntentActivities(intent, 0);
        return !activities.isEmpty();
    }

    /**
     * Both mounted external storage and write permission are required.
     */
    public static boolean canStorePicture(Context context) {
        return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && PermissionUtils.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Only fine location counts; coarse permission alone gives false.
     */
    public static boolean hasLocationPermission(Context context) {
        return (PermissionUtils.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }
}
