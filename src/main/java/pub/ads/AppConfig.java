package pub.ads;

/**
 * Fixed settings of the scan screens.
 */
public class AppConfig {

    /**
     * The value the scan progress counts up to.
     */
    private static final int PROGRESS_MAX = 100;

    public static int getProgressMax() {
        return PROGRESS_MAX;
    }
}
