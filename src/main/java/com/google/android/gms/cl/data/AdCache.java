package com.google.android.gms.cl.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.google.android.gms.cl.util.FileSizeUtil;
import com.google.android.gms.cl.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import pub.ads.JunkIcons;

/**
 * 普通广告缓存
 */
public class AdCache extends AbstractJunkInfo {

    public String adName;
    protected List<String> adCachePathList;
    private long addedSize ;

    /**
     * The size of the first path is measured immediately. Later growth of that folder is not
     * reflected.
     */
    public AdCache(Context context, String adName, String adCachePath) {
        adCachePathList = new ArrayList<String>();
        addedSize = 0;
        this.type = JunkType.ADCACHE;
        this.mContext = context;
        this.adName= adName;
        if (adCachePath != null) {
            adCachePathList.add(adCachePath);
            fileSize = fileSize + FileSizeUtil.getFileOrFilesSize(adCachePath);
        }
        // isAdviceClean is always true, so ad caches always start preselected.
        setChoosed(isAdviceClean());
    }

    @Override
    public synchronized void clean() {
        for (String adPath : adCachePathList) {
            FileUtils.deleteFolder(adPath);
        }
    }

    @Override
    public synchronized long getFileSize() {
        // amplifyFactor scales both the measured and the externally added size. For example,
        // factor 1.5, fileSize 1000 and addedSize 200 give 1800. The cast truncates.
        return (long) (amplifyFactor * (addedSize + fileSize));
    }

    @Override
    public Drawable getIconDrawable() {
        return mContext.getResources().getDrawable(JunkIcons.AD_ICON);
    }

    @Override
    public Bitmap getImage() {
        return BitmapFactory.decodeResource(mContext.getResources(),JunkIcons.AD_ICON);
    }

    @Override
    public String getJunkName() {
        return adName;
    }

    @Override
    public synchronized String getPath() {
        // Only the first path is reported, or "" when there is none.
        return  adCachePathList.size() > 0? adCachePathList.get(0) : "";
    }

    @Override
    public boolean isAdviceClean() {
        return true;
    }

    /**
     * Size is measured when the path is added, so a path added twice is counted twice.
     */
    public synchronized void addCachePath(String adCachePath) {
        adCachePathList.add(adCachePath);
        fileSize = fileSize + FileSizeUtil.getFileOrFilesSize(adCachePath);
    }

    public List<String> getAdCachePathList() {
        return adCachePathList;
    }

    public void setAddedSize(long addedSize) {
        this.addedSize = addedSize;
    }
}
