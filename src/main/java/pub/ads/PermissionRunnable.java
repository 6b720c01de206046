package pub.ads;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * Before API 23 permissions are granted at install: hands the activity the result of each asked
 * permission as the package manager has it.
 */
class PermissionRunnable implements Runnable {
    final String[] permissions;
    final Activity activity;
    final int requestCode;

    /**
     * The activity must implement ActivityCompat.OnRequestPermissionsResultCallback, because run
     * casts it to that and throws ClassCastException otherwise.
     */
    PermissionRunnable(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // Index i of grantResults answers permissions[i]. An empty array still fires the callback,
        // with an empty result.
        int[] grantResults = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
