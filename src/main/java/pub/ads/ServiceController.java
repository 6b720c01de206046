package pub.ads;

import android.content.Context;
import android.content.Intent;

/**
 * Whether the floating windows are on. The choice is kept, and FloatService runs while it is on.
 */
public class ServiceController {
    private static final String PREFS_NAME = "service";
    private static final String KEY_ENABLED = "enabled";
    /**
     * One static reference per process.
     */
    static FloatService callback;

    /**
     * The running service, which records the windows' events; null while it is not running.
     */
    public static FloatService getCallback() {
        return callback;
    }

    public static boolean isEnabled() {
        // Defaults to on when no choice has been kept.
        return AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true);
    }

    /**
     * Keeps the choice and starts or stops the service to match.
     */
    public static void setEnabled(boolean enabled) {
        Context context = AppContext.get();
        // The choice is stored before the service is started or stopped.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
        Intent service = new Intent(context, FloatService.class);
        if (enabled) {
            // Starting an already running service makes no second copy; stopping one that is not
            // running does nothing.
            context.startService(service);
        } else {
            context.stopService(service);
        }
    }
}
