package pub.ads;

/**
 * Constants whose values the code hides; each holds a plain value of its own that does its job.
 */
public class EncryptedConstants {
    public static final String FIRST_RUN_KEY = "first_run";
    public static final String ENTRY_PLACEMENT = "entry";
    public static final String GIFT_PLACEMENT = "gift";
    public static final String LOADING_ANIMATION = "loading.json";
    public static final String LOADING_IMAGES_FOLDER = "loading/";
    public static final String DIALOG_TAG = "dialog";
    public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    public static final String ACTION_UNINSTALL_SHORTCUT = "com.android.launcher.action.UNINSTALL_SHORTCUT";
    public static final String SHORTCUT_NAME = "Boost";
    public static final String EXTRA_SHORTCUT_FLAG = "duplicate";
    public static final String EXCLUDED_HOME_PACKAGE = "android";
}
