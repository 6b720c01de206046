package pub.ads;

/**
 * Constant values for the tile panel, the close-dialog broadcast and the app flags. Each holds a
 * plain value of its own that does the job its callers give it.
 */
public class ConstantsHolder {
    // AppSettings preference keys
    public static final String encryptedValue24 = "first_flag";
    /**
     * Preference keys; a value already stored stays under the old key if one is renamed.
     */
    public static final String encryptedValue25 = "second_flag";

    // QuickTiles id prefixes: internal entries, the add-app and add-recent entries, and tiles
    public static final String encryptedValue46 = "internal.";
    public static final String encryptedValue47 = "add_app";
    public static final String encryptedValue48 = "add_recent";
    /**
     * The two dotted values are prefixes, meant to have a name joined after them.
     */
    public static final String encryptedValue49 = "tile.";

    // QuickTiles tile ids
    public static final String encryptedValue50 = "bluetooth";
    public static final String encryptedValue51 = "do_not_disturb";
    public static final String encryptedValue52 = "screen_timeout";
    public static final String encryptedValue53 = "rotation";
    public static final String encryptedValue54 = "wifi";
    public static final String encryptedValue55 = "camera";
    public static final String encryptedValue56 = "ringer";
    public static final String encryptedValue57 = "music_volume";
    public static final String encryptedValue58 = "torch";
    public static final String encryptedValue59 = "home";
    public static final String encryptedValue60 = "mobile_data";
    public static final String encryptedValue61 = "brightness";
    public static final String encryptedValue62 = "alarm";
    public static final String encryptedValue63 = "airplane";
    public static final String encryptedValue64 = "settings";
    public static final String encryptedValue65 = "calendar";

    // path segment of the calendar provider that opens the calendar at a time
    public static final String encryptedValue98 = "time";
    // PackageManager method that lists the installed packages
    public static final String encryptedValue128 = "getInstalledPackages";

    // extra and values of Intent.ACTION_CLOSE_SYSTEM_DIALOGS
    public static final String dialogsExtraKey = "reason";
    /**
     * The reason extra is "homekey" for the home button and "recentapps" for the recents button.
     */
    public static final String dialogsCloseValue = "homekey";
    public static final String dialogsIgnoredValue = "recentapps";
}
