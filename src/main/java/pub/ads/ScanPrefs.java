package pub.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Scan state kept across starts: whether the first-run setup has been done, and when the boost
 * screen was last shown.
 */
public class ScanPrefs {

    private static final String PREFS_NAME = "scan_prefs";
    private static final String KEY_INITIALIZED = "initialized";
    private static final String KEY_SHOW_TIME = "show_time";
    /**
     * Time the clean overlay was last shown, kept apart from the boost screen's time.
     */
    private static final String KEY_CHECK_TIME = "check_time";
    // set once the clean overlay has started its walkthrough
    public static boolean scanStarted;
    private static ScanPrefs instance;

    public static synchronized ScanPrefs getInstance() {
        if (instance == null) {
            instance = new ScanPrefs();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // Looked up from the application context on every call; nothing is cached here.
        return AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isInitialized() {
        // False until initialize() has been called once.
        return prefs().getBoolean(KEY_INITIALIZED, false);
    }

    public void initialize() {
        // apply() writes in the background, but this process reads the new value at once.
        prefs().edit().putBoolean(KEY_INITIALIZED, true).apply();
    }

    /**
     * Records when the boost screen was last shown.
     */
    public void markShowTime() {
        // Wall-clock milliseconds, so a change of the device clock shifts it.
        prefs().edit().putLong(KEY_SHOW_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * Records when the clean overlay was last shown.
     */
    public void markCheckTime() {
        prefs().edit().putLong(KEY_CHECK_TIME, System.currentTimeMillis()).apply();
    }
}
