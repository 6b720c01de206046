package pub.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the installed apps from the package manager and keeps the last list read.
 */
public class AppRepository {

    private static List<ApplicationInfo> installed;

    /**
     * Reads the installed apps that are not system apps, this app left out.
     */
    public static synchronized void refresh() {
        Context context = AppContext.get();
        List<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                apps.add(info);
            }
        }
        installed = apps;
    }

    /**
     * Up to max of the installed apps, each a new AppInfo; the list is read first if it never was.
     */
    public static synchronized ArrayList<AppInfo> loadApps(int max) {
        if (installed == null) {
            refresh();
        }
        PackageManager pm = AppContext.get().getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        for (int i = 0; i < installed.size() && i < max; i++) {
            ApplicationInfo info = installed.get(i);
            apps.add(new AppInfo(String.valueOf(info.loadLabel(pm)), info.packageName, info.loadIcon(pm)));
        }
        return apps;
    }
}
