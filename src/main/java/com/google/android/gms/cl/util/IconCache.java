package com.google.android.gms.cl.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * App icons, loaded once per package.
 */
public class IconCache {

    private final PackageManager packageManager;
    private final HashMap<String, Drawable> icons = new HashMap<String, Drawable>();

    public IconCache(Context context) {
        packageManager = context.getPackageManager();
    }

    /**
     * Keyed by package name and never evicted, so an icon changed by an app update stays stale for
     * this cache's lifetime.
     */
    public synchronized Drawable getIcon(ApplicationInfo info) {
        Drawable icon = icons.get(info.packageName);
        if (icon == null) {
            icon = info.loadIcon(packageManager);
            icons.put(info.packageName, icon);
        }
        return icon;
    }
}
