package pub.ads;

/**
 * Constants that the code names and no file of the first commit declares. Each holds a plain
 * value of its own that does its job: a placement id, a preference key, a label, an intent or
 * settings name that Android knows, an algorithm name that the JDK knows.
 */
public class EncryptedConstants {
    // Ad placements, as the ad configuration names them
    public static final String AD_PLACEMENT_KEY = "boost_result";
    /**
     * Placement names are matched as exact text, so each must stay equal to its name in the
     * configuration.
     */
    public static final String adPlacementId = "junk_result";
    public static final String NATIVE_AD_KEY = "uninstall_result";
    public static final String BOOST_AD_PLACEMENT = "boost_panel";
    public static final String ENTRY_PLACEMENT = "home_entry";
    public static final String GIFT_PLACEMENT = "home_gift";
    public static final String NATIVE_AD_ID = "floating_overlay";
    public static final String COOLER_AD_PLACEMENT = "cooler_result";
    // The ad service's app id and key, passed to AdManager2.initialize
    public static final String AD_APP_ID = "onetap";
    /**
     * Passed to AdManager2.initialize together with AD_APP_ID.
     */
    public static final String AD_APP_KEY = "onetap-key";

    // Preference keys
    public static final String FIRST_RUN_KEY = "first_run";
    public static final String LAST_SCAN_TIME_KEY = "last_scan_time";

    // Assets and tags
    public static final String LOADING_ANIMATION = "loading.json";
    public static final String LOADING_IMAGES_FOLDER = "images/";
    public static final String DIALOG_TAG = "dialog";
    public static final String cacheFile = "cache_rules.txt";

    // Colours
    public static final String CIRCLE_COLOR = "#2E7D32";
    /**
     * Colours are in #RRGGBB form, as android.graphics.Color.parseColor accepts.
     */
    public static final String scanStartColor = "#E53935";
    public static final String scanEndColor = "#43A047";

    // Animated properties
    public static final String SLIDE_PROPERTY = "translationY";
    /**
     * Same property as SLIDE_PROPERTY; an ObjectAnimator needs the exact View property name.
     */
    public static final String slideProperty = "translationY";

    // Texts and units
    public static final String SUBTITLE_TEXT = "Tap to boost";
    public static final String CURRENT_APP_PREFIX = "Scanning: ";
    public static final String PROGRESS_LABEL = "Scanning";
    public static final String SIZE_UNIT = "MB";
    public static final String SIZE_UNIT_LARGE = "GB";
    public static final String SMALL_SIZE_UNIT = "KB";
    public static final String LARGE_SIZE_UNIT = "MB";
    public static final String smallSizeLabel = "MB";
    public static final String largeSizeLabel = "GB";
    public static final String resultUnitLabel = "MB";
    public static final String KB_LABEL = "KB";
    public static final String MB_LABEL = "MB";
    /**
     * The suffix forms carry a leading space and the label forms do not, so pick the form that
     * matches how the number is joined.
     */
    public static final String KB_SUFFIX = " KB";
    public static final String MB_SUFFIX = " MB";
    public static final String UNIT_KB = "KB";
    public static final String UNIT_MB = "MB";
    public static final String UNIT_GB = "GB";
    public static final String SINGLE_SIZE_SEPARATOR = ": ";
    public static final String MULTI_SIZE_SEPARATOR = " apps: ";
    public static final String UNINSTALL_LABEL = "Uninstall";
    public static final String SELECTION_BUTTON_PREFIX = "Uninstall";
    /**
     * With a count between prefix and suffix: "Cleaning 12 items".
     */
    public static final String countdownPrefix = "Cleaning ";
    public static final String countdownSuffix = " items";
    public static final String selectedSuffix = " selected";
    public static final String deselectedSuffix = " deselected";
    public static final String SHORTCUT_NAME = "One Tap Boost";

    // Android names
    public static final String openAction = "com.greenapp.auto.optimizer.onetap.OPEN";
    /**
     * Settings.Secure entry that lists the enabled accessibility services as colon-separated
     * component names.
     */
    public static final String SECURE_SETTINGS_KEY = "enabled_accessibility_services";
    /**
     * A package name after this gives a package: URI, e.g. "package:com.example".
     */
    public static final String PACKAGE_URI_PREFIX = "package:";
    public static final String SETTINGS_PACKAGE = "com.android.settings";
    public static final String APP_DETAILS_CLASS = "com.android.settings.InstalledAppDetails";
    /**
     * Extra names read by Settings' InstalledAppDetails: "pkg" from API 8 on, the longer name
     * before it.
     */
    public static final String EXTRA_PACKAGE_SDK8 = "pkg";
    public static final String EXTRA_PACKAGE_LEGACY = "com.android.settings.ApplicationPkgName";
    public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    public static final String ACTION_UNINSTALL_SHORTCUT = "com.android.launcher.action.UNINSTALL_SHORTCUT";
    /**
     * A value of false asks the launcher not to add a second copy of the shortcut.
     */
    public static final String EXTRA_SHORTCUT_FLAG = "duplicate";
    public static final String EXCLUDED_HOME_PACKAGE = "android";
    public static final String pinnedPackageName = "com.greenapp.auto.optimizer.onetap";
    /**
     * Hidden PackageManager methods, so they are reached only by reflection and must match
     * exactly.
     */
    public static final String CLEAR_CACHE_METHOD = "freeStorageAndNotify";
    public static final String packageStatsMethod = "getPackageSizeInfo";

    // Crypto names
    public static final String CHARSET = "UTF-8";
    public static final String KEY_ALGORITHM = "AES";
    /**
     * CBC needs a 16-byte IV; PKCS5 pads to whole 16-byte blocks, so 20 bytes of input become 32.
     */
    public static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final String DIGEST_ALGORITHM = "MD5";
    /**
     * A package name after this gives that app's private data folder, e.g. /data/data/com.example.
     */
    public static final String BASE_PATH_PREFIX = "/data/data/";

    // The cache rule file: a header line is lineMarker, section name and line count
    public static final String lineMarker = "#";
    public static final String packageTag = "package";
    public static final String appSection = "app";
    public static final String fileSection = "file";
    public static final String mapSection = "map";
    public static final String pathSection = "path";
    public static final String defaultPath = "cache";
}
