/*
 * Reads, writes and cycles device settings such as Wi-Fi, Bluetooth, mobile data, brightness,
 * volume, ringer mode, auto-rotate and screen timeout. It also publishes a Timestamp whenever the
 * system, secure or global settings tables change. A shared instance registers a SettingsObserver
 * whose callbacks feed update, so subscribers only learn that something changed and must re-read
 * the values they need. cycleVolume, cycleBrightness and cycleTimeout follow one pattern: find the
 * current value's index in a caller-supplied list with an at-or-above search, advance it with
 * nextIndex wrapping to zero, and write the value at that index. Many accessors swallow exceptions
 * and fall back to a default.
 */
package pub.ads;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Helper to read, write and observe changes to system settings. Not all versions / API levels support all system
 * settings; a best effort is made to provide an interface
 */
public class SystemSettingsMonitor extends Observable<Timestamp> {
    static final Logger LOG = LoggerFactory2.getLogger(SystemSettingsMonitor.class.getSimpleName());

    /**
     * Created lazily and written only inside the class-level lock in getInstance.
     */
    private static SystemSettingsMonitor instance = null;

    /**
     * One observer is registered for all three settings tables, and its handler wraps the main
     * looper, so its callbacks run on the main thread.
     */
    final ContentObserver observer = new SettingsObserver(this, new Handler(Looper.getMainLooper()));

    /**
     * Uses a double check: the fast path returns an existing instance without locking, and the
     * second check inside the lock keeps two racing callers from each creating and registering a
     * monitor. Registration uses the application context, not the caller's.
     */
    public static SystemSettingsMonitor getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            synchronized (SystemSettingsMonitor.class) {
                if (instance != null) {
                    return instance;
                } else {
                    SystemSettingsMonitor created = new SystemSettingsMonitor();
                    created.register(context.getApplicationContext());
                    instance = created;
                    return created;
                }
            }
        }
    }

    public void register(Context context) {
        try {
            // notifyForDescendants is true, so each table URI also covers every individual setting
            // beneath it.
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
            context.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, observer);
            // The global table exists only from API 17, so it is registered only on those
            // releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                context.getContentResolver().registerContentObserver(Settings.Global.CONTENT_URI, true, observer);
            }
            // Seeds value before the instance is published, so a later subscriber gets a timestamp
            // at once on subscribe, before any real change arrives.
            update(new Timestamp(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, including a null service, gives false.
     */
    public static boolean isWifiEnabled(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Constants.WIFI_SERVICE);
            return wifiManager.isWifiEnabled();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns true without asking the manager to change anything when the state already matches;
     * otherwise it returns the manager's own result, and any exception gives false.
     */
    public static boolean setWifiEnabled(Context context, boolean on) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Constants.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled() == on) {
                return true;
            }
            return wifiManager.setWifiEnabled(on);
        } catch (Exception ex) {
            return false;
        }
    }

    // cycle through ringer modes
    public static void cycleRingerMode(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Constants.AUDIO_SERVICE);
        // AudioManager ringer modes are 0 silent, 1 vibrate and 2 normal, so nextIndex(3, mode)
        // steps through them and wraps from 2 back to 0.
        int nextRingerMode = nextIndex(3, audio.getRingerMode());
        audio.setRingerMode(nextRingerMode);
    }

    // iterate through the volume options
    public static void cycleVolume(Context context, int[] levels) {
        int currentVolume = getVolume(context);
        // Example: levels {3, 7, 15} with volume 5 give index 1, then next index 2, so the volume
        // becomes 15. A volume above every level picks the last index, which nextIndex wraps to 0.
        // levels must be non-empty, because an empty array throws at levels[0] and nothing here
        // catches it.
        int currentIndex = indexAtOrAbove(levels, currentVolume);
        int nextIndex = nextIndex(levels.length, currentIndex);
        setVolume(context, levels[nextIndex]);
    }

    // return true if the setting is non-zero (Global settings from API 17 on)
    public static boolean isBluetoothOn(Context context) {
        boolean result = false;
        try {
            int enabled = Build.VERSION.SDK_INT < 17 ? Settings.System.getInt(context.getContentResolver(), Constants.bluetoothKey, 0) : Settings.Global.getInt(context.getContentResolver(), Constants.bluetoothKey, 0);
            // A missing key reads as the default 0, and any exception falls through to false, so
            // an unreadable state reports off.
            return (enabled != 0);
        } catch (Exception e) {
        }
        return result;
    }

    // return true if the setting is non-zero (Global settings from API 17 on)
    public static boolean isMobileDataOn(Context context) {
        boolean result = false;
        try {
            int enabled = Build.VERSION.SDK_INT < 17 ? Settings.System.getInt(context.getContentResolver(), Constants.mobileDataKey, 0) : Settings.Global.getInt(context.getContentResolver(), Constants.mobileDataKey, 0);
            // As in isBluetoothOn, a missing key or an exception reports off.
            return (enabled != 0);
        } catch (Exception e) {
        }
        return result;
    }

    // return true if the setting is non-zero (Global settings from API 17 on)
    public static boolean isWifiOn(Context context) {
        boolean result = false;
        try {
            int enabled = Build.VERSION.SDK_INT < 17 ? Settings.System.getInt(context.getContentResolver(), Constants.wifiKey, 0) : Settings.Global.getInt(context.getContentResolver(), Constants.wifiKey, 0);
            // As in isBluetoothOn, a missing key or an exception reports off.
            return (enabled != 0);

        } catch (Exception e) {
        }
        return result;
    }

    // return true if the setting is non-zero (Global settings from API 17 on)
    public static boolean isAirplaneModeOn(Context context) {
        boolean result = false;
        try {
            int enabled = Build.VERSION.SDK_INT < 17 ? Settings.System.getInt(context.getContentResolver(), Constants.airplaneModeKey, 0) : Settings.Global.getInt(context.getContentResolver(), Constants.airplaneModeKey, 0);
            // As in isBluetoothOn, a missing key or an exception reports off.
            return (enabled != 0);
        } catch (Exception e) {
        }
        return result;
    }

    public static int getBrightness(Context context) {
        int result = 0;
        try {
            // This getInt overload has no default and throws when the key is absent; that and any
            // other exception leave the result at 0.
            result = Settings.System.getInt(context.getContentResolver(), Constants.brightnessKey);
        } catch (Exception e) {
        }
        return result;
    }

    // defaults to 1 when the setting cannot be read
    public static int getBrightnessMode(Context context) {
        int result = 1;
        try {
            // The value 1 is the mode that getCurrentLevel reports as level 0 and that
            // applyBrightness picks for a target of 0.
            result = Settings.System.getInt(context.getContentResolver(), Constants.brightnessModeKey);
        } catch (Exception e) {
        }
        return result;
    }

    public static void setAutoRotate(Context context, int mode) {
        try {
            // Any exception, such as a missing write-settings permission, is ignored, so the
            // caller gets no sign that the write failed.
            Settings.System.putInt(context.getContentResolver(), Constants.autoRotateKey, mode);
        } catch (Exception e) {
        }
    }

    public static void setBrightnessMode(Context context, int mode) {
        try {
            // Failures are ignored here too, so applyBrightness still goes on to write the level.
            Settings.System.putInt(context.getContentResolver(), Constants.brightnessModeKey, mode);
        } catch (Exception e) {
        }
    }

    public static int getCurrentLevel(Context context) {
        // Folds mode and level into one number, so a level list can use 0 to stand for mode 1.
        // Example: mode 1 gives 0, and mode 0 with brightness 128 gives 128.
        return getBrightnessMode(context) == 1 ? 0 : getBrightness(context);
    }

    public static boolean openSettingsPanel(Context context) {
        try {
            Intent panelIntent = new Intent(Constants.settingsPanelAction);
            // NEW_TASK lets a non-activity context start the panel; a missing handler or any other
            // exception returns false.
            panelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(panelIntent);
            return true;
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Uses the same wrap-around stepping as cycleVolume, on millisecond values. Example: {15000,
     * 30000, 60000} with a current 30000 gives 60000, and a current 600000 picks the last index
     * and wraps to 15000. Every exception, including the one from an empty array, is swallowed.
     */
    public static void cycleTimeout(Context context, long[] timeouts) {
        try {
            long currentTimeout = getTimeout(context);
            int currentIndex = indexAtOrAboveLong(timeouts, currentTimeout);
            int nextIndex = nextIndex(timeouts.length, currentIndex);
            setTimeout(context, timeouts[nextIndex]);
        } catch (Exception ex) {
        }
    }

    // return the multipliers scaled by a value, truncated to integers
    public static int[] scale(float[] multipliers, int value) {
        // Example: {0.25f, 0.5f, 1f} with value 255 gives {63, 127, 255}, because 63.75 and 127.5
        // are truncated toward zero.
        int[] result = new int[multipliers.length];
        for (int i = 0; i < multipliers.length; i++) {
            result[i] = (int) (value * multipliers[i]);
        }
        return result;
    }

    /**
     * Steps to current+1 and resets to 0 when that is negative or reaches size. Example: size 3
     * with current 2 gives 0, and current -2 gives 0 as well. Any size of 0 or less always yields
     * 0.
     */
    public static int nextIndex(int size, int current) {
        int next = current + 1;
        if (next < 0) {
            next = 0;
        }
        if (next >= size) {
            next = 0;
        }
        return next;
    }

    /**
     * Linear scan that returns the first index whose element is at least value, which is the
     * nearest level only if the list is ascending. When no element qualifies it returns the last
     * index, and for an empty array it returns -1. Example: {10, 20, 30} gives 0 for 5, 2 for 25
     * and 2 for 40.
     */
    public static int indexAtOrAbove(int[] listElements, int value) {
        for (int i = 0; i < listElements.length; i++) {
            if (value <= listElements[i]) {
                return i;
            }
        }
        return listElements.length - 1;
    }

    public static int findCurrentIndex(Context context, int[] values) {
        // Finds where the music stream volume falls in values, by the same at-or-above rule.
        return indexAtOrAbove(values, getVolume(context));
    }

    public static int findLevelIndex(Context context, int[] options) {
        int result = 0;
        try {
            // Any exception while reading the mode or level gives index 0.
            result = indexAtOrAbove(options, getCurrentLevel(context));
        } catch (Exception e) {
        }
        return result;
    }

    public static void cycleBrightness(Context context, int[] levels) {
        try {
            // Example: levels {0, 64, 255} with mode 1, read as level 0, give index 0. The next
            // target is then 64, which applyBrightness turns into mode 0 with brightness 64.
            int currentIndex = findLevelIndex(context, levels);
            int nextIndex = nextIndex(levels.length, currentIndex);
            applyBrightness(context, levels[nextIndex]);
        } catch (Exception error) {
        }
    }

    public static void applyBrightness(Context context, int nextValue) {
        int mode = getBrightnessMode(context);
        // A target of 0 selects mode 1 and leaves the stored brightness untouched. Any other
        // target selects mode 0 and writes that brightness. The mode is written only when it
        // differs from the current one.
        int nextMode = nextValue == 0 ? 1 : 0;

        if (nextMode != mode) {
            setBrightnessMode(context, nextMode);
        }
        if (nextMode != 1) {
            setBrightness(context, nextValue);
        }
    }

    public static void setBrightness(Context context, int level) {
        try {
            // The backlight call and the settings write each have their own catch, so a failure in
            // the first does not skip the second.
            setBacklight(context, level);
        } catch (Exception e) {
        }
        try {
            Settings.System.putInt(context.getContentResolver(), Constants.brightnessKey, level);
        } catch (Exception e) {
        }
    }

    // reaches the hidden power service through reflection
    private static void setBacklight(Context context, int level) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Constants.POWER_SERVICE);
            final Class<?> powerManClass = Class.forName(powerManager.getClass().getName());
            // Reads the manager's private service field and calls that object's
            // setBacklightBrightness(int). Where the field or the method is missing, the exception
            // is swallowed and nothing changes.
            final Field mServiceField = powerManClass.getDeclaredField("mService");
            mServiceField.setAccessible(true);
            final Object service = mServiceField.get(powerManager);
            final Class<?> serviceClass = Class.forName(service.getClass().getName());
            final Method method = serviceClass.getDeclaredMethod("setBacklightBrightness", int.class);
            method.setAccessible(true);
            method.invoke(service, level);
        } catch (Exception e) {
        }
    }

    public static boolean setBluetoothEnabled(Context context, boolean on) {
        try {
            // getDefaultAdapter returns null on hardware without Bluetooth; the exception that
            // follows is caught, and the method returns false.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (on == bluetoothAdapter.isEnabled()) {
                return true;
            }
            // The result is whether enable or disable was accepted, not whether the adapter has
            // finished switching.
            return on ? bluetoothAdapter.enable() : bluetoothAdapter.disable();
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Turn mobile data on or off through reflection. Return true on success.
     *
     * @param context the context
     * @param enabled whether to enable or disable data
     * @return true if successful
     */
    public static boolean setMobileDataEnabled(Context context, boolean enabled) {
        boolean result = false;
        try {
            // Up to API 19 the call goes through the connectivity manager's inner service object,
            // found by field name. Later releases call a method on TelephonyManager by name. A
            // missing member or a permission failure is caught, and false is returned.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                ConnectivityManager dataManager;
                dataManager = (ConnectivityManager) context.getSystemService(Constants.CONNECTIVITY_SERVICE);
                Field dataMtfield = ConnectivityManager.class.getDeclaredField(Constants.connectivityFieldName);
                dataMtfield.setAccessible(true);
                Object manager = dataMtfield.get(dataManager);
                Class clazz = Class.forName(manager.getClass().getName());
                Method setDataEnabledMethod = clazz.getDeclaredMethod(Constants.setMobileDataMethod, boolean.class);
                setDataEnabledMethod.setAccessible(true);
                setDataEnabledMethod.invoke(manager, enabled);
                result = true;
            } else {
                TelephonyManager dataManager = (TelephonyManager) context.getSystemService(Constants.TELEPHONY_SERVICE);
                Method setDataEnabledMethod = TelephonyManager.class.getDeclaredMethod(Constants.setDataEnabledMethod, boolean.class);
                setDataEnabledMethod.setAccessible(true);
                setDataEnabledMethod.invoke(dataManager, enabled);
                result = true;
            }
        } catch (Exception error) {
        }
        return result;
    }

    // returns the largest volume of the music stream
    public static int getMaxVolume(Context context) {
        // The literal 3 is AudioManager.STREAM_MUSIC, the same stream that getVolume and setVolume
        // use, so this bounds the levels cycleVolume can set.
        return ((AudioManager) context.getSystemService(Constants.AUDIO_SERVICE)).getStreamMaxVolume(3);
    }

    public static int getVolume(Context context) {
        return ((AudioManager) context.getSystemService(Constants.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setVolume(Context context, int volume) {
        ((AudioManager) context.getSystemService(Constants.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public static int getRingerMode(Context context) {
        return ((AudioManager) context.getSystemService(Constants.AUDIO_SERVICE)).getRingerMode();
    }

    public static int getAutoRotate(Context context) {
        int result = 0;
        try {
            // An absent key or any other exception gives 0.
            result = Settings.System.getInt(context.getContentResolver(), Constants.autoRotateKey);
        } catch (Exception e) {
        }
        return result;
    }

    public static int findTimeoutIndex(Context context, long[] values) {
        int result = 0;
        try {
            long currentTimeout = getTimeout(context);
            // Any exception while reading the timeout gives index 0.
            result = indexAtOrAboveLong(values, currentTimeout);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Works like indexAtOrAbove on longs, with the same last-index result and -1 for an empty
     * array.
     */
    public static int indexAtOrAboveLong(long[] listElements, long value) {
        for (int i = 0; i < listElements.length; i++) {
            if (value <= listElements[i]) {
                return i;
            }
        }
        return listElements.length - 1;
    }

    public static long getTimeout(Context context) {
        long result = 0;
        try {
            // A missing key reads as 0, which indexAtOrAboveLong maps to the first entry of any
            // list whose values are not negative.
            result = Settings.System.getLong(context.getContentResolver(), Constants.timeoutKey, 0);
        } catch (Exception e) {
        }
        return result;
    }

    public static void setTimeout(Context context, long timeoutMillis) {
        try {
            // The value is in milliseconds, and write failures are ignored.
            Settings.System.putLong(context.getContentResolver(), Constants.timeoutKey, timeoutMillis);
        } catch (Exception e) {
        }
    }
}
