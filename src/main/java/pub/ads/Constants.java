package pub.ads;

import android.content.Context;
import android.provider.Settings;

/**
 * Service names, the settings keys that SystemSettingsMonitor reads and writes, the hidden method
 * and field names it reflects on, and the app-icon uri scheme.
 */
public class Constants {
    /**
     * Aliases of Context's service names, always equal to them.
     */
    public static final String WIFI_SERVICE = Context.WIFI_SERVICE;
    public static final String AUDIO_SERVICE = Context.AUDIO_SERVICE;
    public static final String POWER_SERVICE = Context.POWER_SERVICE;
    public static final String CONNECTIVITY_SERVICE = Context.CONNECTIVITY_SERVICE;
    public static final String TELEPHONY_SERVICE = Context.TELEPHONY_SERVICE;

    // Global settings: bluetooth, mobile data, wifi and airplane mode
    public static final String bluetoothKey = Settings.Global.BLUETOOTH_ON;
    /**
     * Spelled out as a plain key, unlike its neighbours taken from Settings.Global.
     */
    public static final String mobileDataKey = "mobile_data";
    public static final String wifiKey = Settings.Global.WIFI_ON;
    public static final String airplaneModeKey = Settings.Global.AIRPLANE_MODE_ON;

    // System settings: brightness level and mode, auto-rotation, screen timeout
    public static final String brightnessKey = Settings.System.SCREEN_BRIGHTNESS;
    public static final String brightnessModeKey = Settings.System.SCREEN_BRIGHTNESS_MODE;
    public static final String autoRotateKey = Settings.System.ACCELEROMETER_ROTATION;
    public static final String timeoutKey = Settings.System.SCREEN_OFF_TIMEOUT;

    /**
     * Action that opens the data roaming settings screen.
     */
    public static final String settingsPanelAction = Settings.ACTION_DATA_ROAMING_SETTINGS;
    /**
     * These names are looked up by reflection, so a mismatch shows only at runtime, never at
     * compile time.
     */
    public static final String connectivityFieldName = "mService";
    public static final String setMobileDataMethod = "setMobileDataEnabled";
    public static final String setDataEnabledMethod = "setDataEnabled";

    public static final String timestampLabel = "changed at ";

    /**
     * AppInfo2 loads an app's icon from this prefix plus its package name (AppIconDownloader).
     */
    public static final String ICON_URI_PREFIX = "package://";
}
