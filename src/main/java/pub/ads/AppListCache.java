package pub.ads;

import java.util.ArrayList;

/**
 * The app list that the boost scan loaded last, kept for the overlays.
 */
public class AppListCache {

    private static AppListCache instance;
    private ArrayList<AppInfo> apps = new ArrayList<AppInfo>();

    public static synchronized AppListCache getInstance() {
        if (instance == null) {
            instance = new AppListCache();
        }
        return instance;
    }

    public synchronized ArrayList<AppInfo> getApps() {
        return apps;
    }

    public synchronized void setApps(ArrayList<AppInfo> apps) {
        this.apps = apps;
    }
}
