package pub.ads;

/**
 * Names, keys and labels the screens and scanners use.
 */
public class EncryptedConstants {

    // the junk rule file that CacheDataLoader reads: its name, header marker and section names
    public static final String cacheFile = "cache_rule.txt";
    public static final String packageTag = "package";
    public static final String lineMarker = "#";
    public static final String appSection = "app";
    public static final String fileSection = "file";
    public static final String mapSection = "map";
    public static final String pathSection = "path";
    public static final String defaultPath = "@1";

    // PackageManager methods reached by reflection
    public static final String packageStatsMethod = "getPackageSizeInfo";
    public static final String CLEAR_CACHE_METHOD = "freeStorageAndNotify";

    public static final String UNIT_KB = "KB";
    public static final String UNIT_MB = "MB";
    public static final String UNIT_GB = "GB";

    // the junk clean screen
    public static final String adPlacementId = "clean_native";
    public static final String countdownPrefix = "Junk left: ";
    public static final String countdownSuffix = " groups";
    public static final String slideProperty = "translationY";
}
