/*
 * Sorts launcher ResolveInfo entries by the lastUpdateTime of their package, newest first. The
 * time is looked up in a map from package name to PackageInfo, which loadLauncherApps builds from
 * getInstalledPackages.
 */
package pub.ads;

import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import java.util.Comparator;
import java.util.Map;

final class PackageUpdateComparator implements Comparator {

    final Map sortMap;

    PackageUpdateComparator(Map sortMap) {
        this.sortMap = sortMap;
    }

    public int compareUpdateTime(ResolveInfo lhs, ResolveInfo rhs) {
        PackageInfo lpi = (PackageInfo) sortMap.get(lhs.activityInfo.packageName);
        PackageInfo rpi = (PackageInfo) sortMap.get(rhs.activityInfo.packageName);
        // A package missing from the map counts as -1, so it sorts after every package with a
        // known update time; two missing packages tie.
        long lTime = lpi != null ? lpi.lastUpdateTime : -1;
        long rTime = rpi != null ? rpi.lastUpdateTime : -1;
        // most recently updated first
        return -(lTime < rTime ? -1 : lTime == rTime ? 0 : 1);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareUpdateTime((ResolveInfo) lhs, (ResolveInfo) rhs);
    }

}
