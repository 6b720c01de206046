/*
 * Gathers system cache paths under a single AppCache entry named for the "android" package.
 * addPath adds each path's measured size to fileSize, and clean deletes every collected path. The
 * reported size is addedSize plus fileSize, scaled by amplifyFactor. The adding, cleaning and size
 * methods synchronize on the instance, so they do not interleave.
 */
package com.google.android.gms.cl.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.google.android.gms.cl.util.FileSizeUtil;
import com.google.android.gms.cl.util.FileUtils;

import pub.ads.DrawableIds;
import pub.ads.StringIds;

public class SystemCache23 extends AppCache {

    private long addedSize = 0;

    public SystemCache23(Context mContext) {
        super(mContext, "android", null, null, null, 0, 0);
        // The size starts at 1 rather than 0: adding paths of 100 and 200 bytes gives 301.
        fileSize = 1L;
    }

    public synchronized void addPath(String path) {
        realPathList.add(path);
        // Each path is measured once, when it is added; later growth of that path is not counted.
        long tmpSize = FileSizeUtil.getFileOrFilesSize(path);
        fileSize += tmpSize;
    }

    @Override
    public synchronized void clean() {
        for (String path : realPathList) {
            FileUtils.deleteFolder(path);
        }
    }

    @Override
    public synchronized long getFileSize() {
        // With addedSize 50, fileSize 301 and a factor of 1.0, this returns 351.
        return (long) ((addedSize + fileSize) * amplifyFactor);
    }

    @Override
    public Drawable getIconDrawable() {

        // Both icon forms are decoded once and reused after that.
        if (junkDrawableIcon == null) {
            junkDrawableIcon = mContext.getResources().getDrawable(DrawableIds.SYSTEM_CACHE_ICON);
        }
        return junkDrawableIcon;
    }

    @Override
    public Bitmap getImage() {

        if (junkIcon == null) {
            junkIcon = BitmapFactory.decodeResource(mContext.getResources(), DrawableIds.SYSTEM_CACHE_ICON);
        }
        return junkIcon;
    }

    @Override
    public String getJunkName() {
        return mContext.getString(StringIds.SYSTEM_CACHE_NAME);
    }

    @Override
    public boolean isAdviceClean() {
        return true;
    }

    /**
     * Replaces, rather than accumulates, the extra size that getFileSize adds.
     */
    public void setAddedSize(long addedSize) {
        this.addedSize = addedSize;
    }

}
