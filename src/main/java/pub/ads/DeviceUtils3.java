package pub.ads;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils3 {
    /**
     * Switches do-not-disturb between all interruptions and priority only. Without the user's
     * policy-access grant it opens the screen that grants it.
     */
    public static void toggleDoNotDisturb(Context context) {
        // Policy access and interruption filters arrive with API 23; earlier devices return doing
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.isNotificationPolicyAccessGranted()) {
            // Any filter other than ALL, whether priority, alarms or none, switches back to ALL.
            boolean all = manager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL;
            manager.setInterruptionFilter(all ? NotificationManager.INTERRUPTION_FILTER_PRIORITY : NotificationManager.INTERRUPTION_FILTER_ALL);
        } else {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            // NEW_TASK lets a context that is not an activity start the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and no active network both count as offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** The device's ANDROID_ID. */
    public static String getDeviceId(Context context) {
        // A per-device value that changes after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
