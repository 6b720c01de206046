/*
 * Represents one APK file on storage as a cleanable entry. Its size is measured lazily in
 * kilobytes, its icon is read from the archive's own manifest, and update deletes the file or
 * directory at apkPath. The constructor marks the item selected from isSelectable, which here is
 * always true.
 */
package pub.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;

public class ApkCacheItem extends CacheItem2 {

    /**
     * Absolute path of the external storage root; none of the methods shown here use it.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    public String name;
    public String apkPath;
    private final IconLoader iconLoader;

    public ApkCacheItem(Context context, String name, String apkPath) {
        this.context = context;
        this.name = name;
        this.apkPath = apkPath;
        iconLoader = new IconLoader(context);
        setSelected(isSelectable());
    }

    @Override
    public double getSize() {
        // Measures only while size is negative, so later calls reuse the stored value.
        if (size < 0) {
            size = SizeFormatter.measureSize(apkPath, 2);
        }
        return size;
    }

    @Override
    public void update() {
        FileDeleter.deletePath(apkPath);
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
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing sourceDir and publicSourceDir at the archive lets the icon load from a
            // package that is not installed.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            try {
                icon = iconLoader.getAppIcon(appInfo);
            } catch (Exception e) {
                // ignore
            }
        }
        return icon;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
