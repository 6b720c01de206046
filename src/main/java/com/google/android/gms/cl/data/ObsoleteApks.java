/*
 * Represents one APK file on storage as a cleanable junk item. The constructor records the path,
 * measures the file size once, and preselects the item according to adviceClean. Later, clean
 * deletes the file. The icon and package name come from parsing the archive with PackageManager
 * and pointing its ApplicationInfo at the file. The icon is cached in junkDrawableIcon after the
 * first successful read.
 */
package com.google.android.gms.cl.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import com.google.android.gms.cl.util.FileSizeUtil;
import com.google.android.gms.cl.util.FileUtils;

import pub.ads.Logger;
import pub.ads.LoggerFactory2;

public class ObsoleteApks extends AbstractJunkInfo {

    private final static Logger log = LoggerFactory2.getLogger(ObsoleteApks.class.getSimpleName());

    public String junkName;
    public String apkPath;
    /**
     * Absolute path of the primary external storage, resolved once when the class is loaded.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * These defaults are always overwritten by the constructor; adviceClean drives both
     * isAdviceClean and the initial selection.
     */
    boolean adviceClean = true;
    boolean backupApk = false;

    public ObsoleteApks(Context mContext, String junkName, String apkPath,
                        boolean adviceClean, boolean backupApk) {
        super();
        type = JunkType.OBSOLUTEAPK;
        this.mContext = mContext;
        this.junkName = junkName;
        this.apkPath = apkPath;
        this.adviceClean = adviceClean;
        this.backupApk = backupApk;
        // The size is measured only here, so a later change to the file is not reflected; a null
        // or empty path leaves fileSize as inherited.
        if (!TextUtils.isEmpty(apkPath)) {
            fileSize = FileSizeUtil.getFileOrFilesSize(apkPath);
        }
        // The item starts selected exactly when cleaning is advised.
        setChoosed(isAdviceClean());

        // A factor of 1.0 reports the raw size: a 5,000,000-byte APK is shown as 5,000,000.
        amplifyFactor = 1.0F;
    }

    @Override
    public void clean() {

        // Removes the APK at apkPath through the shared delete helper.
        if (FileUtils.deleteFolder(apkPath)) {

        }
    }

    @Override
    public long getFileSize() {
        // The product is truncated toward zero by the cast, so any fraction produced by the factor
        // is dropped.
        return (long) (fileSize * amplifyFactor);
    }

    @Override
    public Drawable getIconDrawable() {
        if (junkDrawableIcon != null) {
            return junkDrawableIcon;
        }
        PackageManager pm = mContext.getPackageManager();
        // Parses the archive without installing it; a corrupt or unreadable file yields null.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath,
                PackageManager.GET_ACTIVITIES);
        // On a failed parse nothing is cached, so the next call parses the file again.
        if (info != null) {
            final ApplicationInfo appInfo = info.applicationInfo;
            // Without both source paths, getApplicationIcon has no file to load the uninstalled
            // package's resources from.
            appInfo.sourceDir = apkPath; // link to our apk file
            appInfo.publicSourceDir = apkPath;
            junkDrawableIcon = pm.getApplicationIcon(appInfo);
        }
        return junkDrawableIcon;
    }

    @Override
    public Bitmap getImage() {
        if (junkIcon != null) {
            return junkIcon;
        }
        return junkIcon;
    }

    @Override
    public String getJunkName() {
        return junkName;
    }

    /**
     * Parses the archive on every call with no caching, and returns null when the file cannot be
     * parsed.
     */
    public String getPackageName() {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath,
                PackageManager.GET_ACTIVITIES);
        String packageName = null;
        if (info != null) {
            final ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = apkPath; // link to our apk file
            appInfo.publicSourceDir = apkPath;
            packageName = appInfo.packageName;

        }

        return packageName;
    }

    @Override
    public String getPath() {
        return apkPath;
    }

    @Override
    public boolean isAdviceClean() {
        return adviceClean;
    }

    public boolean isBackupApk() {
        return backupApk;
    }


}
