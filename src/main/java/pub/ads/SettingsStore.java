package pub.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: whether the white list is switched on.
 */
public class SettingsStore {
    private static final String PREFS = "settings";
    private static final String KEY_ENABLED = "white_list_enabled";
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

    public boolean isEnabled() {
        return prefs.getBoolean(KEY_ENABLED, true);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
