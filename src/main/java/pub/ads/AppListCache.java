package pub.ads;

import java.util.ArrayList;

/**
 * The apps that the clean overlay lists, and whether it has been shown in this process.
 */
public class AppListCache {
    /**
     * Public and unsynchronized; it lasts only as long as the process.
     */
    public static boolean loaded;
    private static AppListCache instance;
    private ArrayList<AppInfo> apps;

    public static synchronized AppListCache getInstance() {
        if (instance == null) {
            instance = new AppListCache();
        }
        return instance;
    }

    /**
     * Null until a list is kept; the overlay then reads the installed apps itself.
     */
    public ArrayList<AppInfo> getApps() {
        return apps;
    }

    /**
     * Kept by the boost scan's LoadAppsTask2.
     */
    public synchronized void setApps(ArrayList<AppInfo> apps) {
        // The list is kept as passed, not copied, so later changes to it show through.
        this.apps = apps;
    }
}
