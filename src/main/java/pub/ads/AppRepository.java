package pub.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the installed apps from the package manager.
 */
public class AppRepository {

    /**
     * Up to max installed apps that are not system apps, this app left out, each a new AppInfo.
     */
    public static ArrayList<AppInfo> loadApps(int max) {
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        Context context = AppContext.get();
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> installed = pm.getInstalledApplications(0);
        for (ApplicationInfo info : installed) {
            if (apps.size() >= max) {
                break;
            }
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            apps.add(new AppInfo(String.valueOf(info.loadLabel(pm)), info.packageName, info.loadIcon(pm)));
        }
        return apps;
    }
}
