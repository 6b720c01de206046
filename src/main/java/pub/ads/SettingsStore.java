package pub.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: whether the white list is switched on, and how many times the ad
 * splash has been shown and when it last was.
 */
public class SettingsStore {
    private static final String PREFS = "settings";
    private static final String KEY_ENABLED = "white_list_enabled";
    private static final String KEY_COUNT = "splash_count";
    private static final String KEY_CHECK_TIME = "splash_check_time";
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour.
     */
    private static final long SPLASH_INTERVAL_MS = 60 * 60 * 1000L;
    private static SettingsStore instance;
    private final SharedPreferences prefs;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            // Built on the first call; the SharedPreferences object is fetched once and kept.
            instance = new SettingsStore(AppContextHolder.getContext());
        }
        return instance;
    }

    public boolean isEnabled() {
        // The white list counts as on until it is switched off.
        return prefs.getBoolean(KEY_ENABLED, true);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public int getCount() {
        // 0 before any splash has been counted.
        return prefs.getInt(KEY_COUNT, 0);
    }

    public void setCount(int count) {
        prefs.edit().putInt(KEY_COUNT, count).apply();
    }

    public long getCheckTime() {
        // 0 when never marked, so isSplashDue is true on first run.
        return prefs.getLong(KEY_CHECK_TIME, 0);
    }

    /** The ad splash is due again an hour after it was last shown. */
    public boolean isSplashDue() {
        // Marked at time t, it is due from t + 3,600,000 ms; a clock set back before t keeps it
        // not due.
        return System.currentTimeMillis() - getCheckTime() >= SPLASH_INTERVAL_MS;
    }

    public void markCheckTime() {
        // Wall-clock time; call it when the splash is shown.
        prefs.edit().putLong(KEY_CHECK_TIME, System.currentTimeMillis()).apply();
    }
}
