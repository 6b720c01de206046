/*
 * Loads app icons as bitmaps and caches them per launch component. getAppIcon locks the cache and
 * calls loadEntry, which finds the package's launch intent and either reuses a cached IconEntry or
 * builds one from the launch activity's drawable. Packages with no launch intent get a default
 * bitmap drawn from the system default app icon. Drawables are fetched at the launcher's
 * large-icon density, and the default drawable is used whenever a resource is missing.
 */
package pub.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public class IconLoader {

    private final HashMap<ComponentName, IconEntry> iconCache;
    private final Context context;
    private final PackageManager packageManager;
    private final Bitmap defaultIcon;
    private int density;

    public IconLoader(Context context) {
        // Initial capacity is 50; entries are never removed.
        iconCache = new HashMap<>(50);
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        this.context = context.getApplicationContext();
        packageManager = context.getPackageManager();
        // This density is used for every getDrawableForDensity lookup.
        density = am.getLauncherLargeIconDensity();
        defaultIcon = makeDefaultBitmap();
    }

    private Bitmap makeDefaultBitmap() {
        Drawable d = getDefaultDrawable();
        // Math.max keeps each dimension at least 1 pixel, because createBitmap rejects zero sizes;
        // e.g. an intrinsic width of -1 becomes 1.
        Bitmap b = Bitmap.createBitmap(Math.max(d.getIntrinsicWidth(), 1),
                Math.max(d.getIntrinsicHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(c);
        // Detaches the canvas from the bitmap once drawing is done.
        c.setBitmap(null);
        return b;
    }

    private IconEntry loadEntry(ApplicationInfo applicationInfo) {
        IconEntry entry;
        Intent linchapp = packageManager
                .getLaunchIntentForPackage(applicationInfo.packageName);
        // Packages without a launch intent get a fresh, uncached entry with the default bitmap and
        // no label.
        if (linchapp == null) {
            entry = new IconEntry();
            entry.icon = defaultIcon;
            return entry;
        }
        ComponentName nm = linchapp.getComponent();
        entry = iconCache.get(nm);
        // Entries are keyed by launch component, so the label and bitmap are built only on the
        // first request for that component.
        if (entry == null) {
            entry = new IconEntry();
            iconCache.put(nm, entry);
            entry.label = applicationInfo.loadLabel(packageManager).toString();
            entry.icon = BitmapUtils.createIconBitmap(getAppDrawable(applicationInfo), context);
        }
        return entry;
    }

    public Drawable getDefaultDrawable() {
        Resources res = Resources.getSystem();
        return resolveDrawable(res, android.R.mipmap.sym_def_app_icon);
    }

    public Drawable getActivityDrawable(ActivityInfo activityInfo) {
        Resources res = null;
        try {
            res = packageManager.getResourcesForApplication(activityInfo.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        // Missing application resources or an icon id of 0 fall back to the default drawable.
        if (res != null) {
            int iconId = activityInfo.getIconResource();
            if (iconId != 0) {
                return resolveDrawable(res, iconId);
            }
        }
        return getDefaultDrawable();
    }

    public Drawable getAppDrawable(ApplicationInfo info) {
        Intent intent = packageManager.getLaunchIntentForPackage(info.packageName);
        // Callers must pass a package that has a launch intent; loadEntry checks this before
        // calling.
        ActivityInfo activityInfo = intent.resolveActivityInfo(packageManager, 0);
        return getActivityDrawable(activityInfo);
    }

    public Drawable resolveDrawable(Resources resources, int resId) {
        Drawable drawable = null;
        try {
            drawable = resources.getDrawableForDensity(resId, density);
        } catch (Resources.NotFoundException e) {
            // ignore
        }
        // A null drawable and a missing resource both yield the system default icon.
        return drawable == null ? getDefaultDrawable() : drawable;
    }

    public Bitmap getAppIcon(ApplicationInfo applicationInfo) {
        // Locking on the cache stops concurrent callers from building or inserting entries at the
        // same time.
        synchronized (iconCache) {
            IconEntry s = loadEntry(applicationInfo);
            return s.icon;
        }
    }
}
