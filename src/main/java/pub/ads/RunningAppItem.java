/*
 * Represents a running app that can be stopped: update asks the system to kill the package's
 * background processes. getSize returns size2 as the caller set it and measures nothing. The icon
 * is loaded from the installed package once and then cached.
 */
package pub.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

public class RunningAppItem extends CacheItem2 {

    public String name;
    public String packageName;
    public int size2;

    public RunningAppItem(Context context, String name, String packageName) {
        this.context = context;
        this.name = name;
        this.packageName = packageName;
        setSelected(isSelectable());
    }

    @Override
    public double getSize() {
        // Nothing is measured here; the value stays 0 until the public size2 field is assigned.
        return size2;
    }

    @Override
    public void update() {
        ProcessKiller.killProcess(packageName);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Bitmap getIcon() {
        if (icon != null) {
            return icon;
        }
        ApplicationInfo appInfo = null;
        PackageManager pm = null;
        try {
            pm = context.getPackageManager();
            appInfo = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        // A package that is not installed falls back to the default activity icon.
        icon = DimenUtil.toBitmap(appInfo != null ? pm.getApplicationIcon(appInfo) : pm.getDefaultActivityIcon());
        return icon;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
