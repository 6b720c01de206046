package pub.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;

/**
 * Reads the installed apps from the package manager.
 */
public class AppRepository {

    /**
     * Up to max of the installed apps that are not system apps, this app left out, each a new
     * AppInfo.
     */
    public static ArrayList<AppInfo> loadApps(int max) {
        // AppContext must already be set, or this throws NullPointerException.
        Context context = AppContext.get();
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // The check comes before adding, so a max of 0 or less gives an empty list. Apps come
            // in the package manager's order.
            if (apps.size() >= max) {
                break;
            }
            // Updated system apps also carry FLAG_SYSTEM, so they are left out too.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                apps.add(new AppInfo(String.valueOf(info.loadLabel(pm)), info.packageName, info.loadIcon(pm)));
            }
        }
        return apps;
    }

    /**
     * All of the installed apps, each a new AppInfo.
     */
    public static ArrayList<AppInfo> getApps() {
        // Integer.MAX_VALUE works as no limit.
        return loadApps(Integer.MAX_VALUE);
    }

    /**
     * One unselected item per installed app that is not a system app, this app left out: its
     * package, label, icon resource, last install or update time, and the size of its package file
     * (0 when the file can't be read).
     */
    public static ArrayList<CacheItem> scanCacheItems(Context context) {
        PackageManager pm = context.getPackageManager();
        ArrayList<CacheItem> items = new ArrayList<CacheItem>();
        for (PackageInfo pkg : pm.getInstalledPackages(0)) {
            // A package without application info is skipped.
            ApplicationInfo info = pkg.applicationInfo;
            if (info == null || (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            CacheItem item = new CacheItem();
            item.setPackageName(info.packageName);
            item.setLabel(String.valueOf(info.loadLabel(pm)));
            // This is a resource id inside that app's package, and 0 when the app has no icon.
            item.setIconResId(info.icon);
            // Milliseconds since the epoch of the last install or update.
            item.setLastModified(pkg.lastUpdateTime);
            // File.length gives 0 for a missing or unreadable file instead of throwing.
            item.setSize(info.sourceDir == null ? 0 : new File(info.sourceDir).length());
            items.add(item);
        }
        return items;
    }

    public static boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks for no extra data; NameNotFoundException means the package is not
            // installed.
            AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
