package pub.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Scan state kept across starts.
 */
public class ScanPrefs {

    private static final String PREFS_NAME = "scan_prefs";
    private static final String KEY_SHOW_TIME = "show_time";
    private static ScanPrefs instance;

    public static synchronized ScanPrefs getInstance() {
        if (instance == null) {
            instance = new ScanPrefs();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Records when the boost screen was last shown.
     */
    public void markShowTime() {
        prefs().edit().putLong(KEY_SHOW_TIME, System.currentTimeMillis()).apply();
    }
}
