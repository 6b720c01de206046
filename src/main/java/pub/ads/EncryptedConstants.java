package pub.ads;

/**
 * The app's constant texts and keys.
 */
public class EncryptedConstants {
    public static final String KB_LABEL = "KB";
    public static final String MB_LABEL = "MB";
    public static final String SMALL_SIZE_UNIT = "KB";
    public static final String LARGE_SIZE_UNIT = "MB";
    public static final String SINGLE_SIZE_SEPARATOR = " (";
    public static final String MULTI_SIZE_SEPARATOR = " items (";
    public static final String KB_SUFFIX = " KB) will be uninstalled. Continue?";
    public static final String MB_SUFFIX = " MB) will be uninstalled. Continue?";
    public static final String UNINSTALL_LABEL = "UNINSTALL";
    public static final String SELECTION_BUTTON_PREFIX = "UNINSTALL";
    public static final String PACKAGE_URI_PREFIX = "package:";
    public static final String SLIDE_PROPERTY = "translationY";
    public static final String NATIVE_AD_KEY = "uninstall_native";
}
