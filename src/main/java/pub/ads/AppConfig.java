package pub.ads;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * The storage roots the junk scans walk. Rule keys start with "/", so a root carries no
     * trailing separator.
     */
    public static List<String> getScanPaths() {
        // Each call returns a new list, so callers may change it.
        List<String> paths = new ArrayList<String>();
        // Only the primary external storage root is scanned.
        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        return paths;
    }
}
