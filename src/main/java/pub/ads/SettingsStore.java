package pub.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: how many times the ad splash has been shown and when it last was.
 */
public class SettingsStore {
    private static final String PREFS = "settings";
    private static final String KEY_COUNT = "splash_count";
    private static final String KEY_CHECK_TIME = "splash_check_time";
    private static SettingsStore instance;
    private final SharedPreferences prefs;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore(AppContextHolder.getContext());
        }
        return instance;
    }

    public int getCount() {
        return prefs.getInt(KEY_COUNT, 0);
    }

    public void setCount(int count) {
        prefs.edit().putInt(KEY_COUNT, count).apply();
    }

    public long getCheckTime() {
        return prefs.getLong(KEY_CHECK_TIME, 0);
    }

    public void markCheckTime() {
        prefs.edit().putLong(KEY_CHECK_TIME, System.currentTimeMillis()).apply();
    }
}
