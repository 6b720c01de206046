/*
 * Models files left behind by an uninstalled app as a junk item that is always advised for
 * cleaning. The size is computed lazily on the first getFileSize call and kept until
 * resetCheckFileSizeStatus clears the flag. clean deletes junkPath, prunes delete-path records
 * older than a day, and then stores one record per package in packageNameList for the cleaned
 * path.
 */
package com.google.android.gms.cl.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.gms.cl.database.DaoProxy;
import com.google.android.gms.cl.database.DeleteJunkPath.DeleteJunkPathEntity;
import com.google.android.gms.cl.util.FileSizeUtil;
import com.google.android.gms.cl.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import pub.ads.DrawableIds;

/**
 * 卸载残留
 */
public class ResidualJunk extends AbstractJunkInfo {

    /**
     * The constructor seeds this list with one package; since the list is public, more owners of
     * the same path can be appended, and each one gets its own record on clean.
     */
    public List<String> packageNameList = new ArrayList<>();
    public String appName;
    public String junkPath;
    /**
     * Guards the lazy size measurement in getFileSize.
     */
    boolean sizeChecked = false;

    public ResidualJunk(Context mContext, String packageName, String appName, String junkPath) {
        super();
        type = JunkType.RESIDUALJUNK;
        this.mContext = mContext;
        this.packageNameList.add(packageName);
        this.appName = appName;
        this.junkPath = junkPath;
        // isAdviceClean returns true here, so every residual item starts selected.
        setChoosed(isAdviceClean());
    }

    @Override
    public void clean() {
        FileUtils.deleteFolder(junkPath);
        // Each entity shares the same path and is stamped at roughly the same moment.
        List<DeleteJunkPathEntity> deleteJunkPathEntities = new ArrayList<>();
        for (String pkgName : packageNameList) {
            DeleteJunkPathEntity deleteJunkPathEntity = new DeleteJunkPathEntity();
            deleteJunkPathEntity.setJunkPath(junkPath);
            deleteJunkPathEntity.setCreateTime(System.currentTimeMillis());
            deleteJunkPathEntity.setPkgName(pkgName);

            deleteJunkPathEntities.add(deleteJunkPathEntity);
        }
        // records older than one day are dropped
        Long timeout = System.currentTimeMillis() - 86400000L;
        // The pruning runs before the save, so the rows written next are not part of the cutoff.
        DaoProxy.getInstance().getDeleteJunkPathDao().deleteOverTimeEntity(timeout);
        DaoProxy.getInstance().getDeleteJunkPathDao().save(deleteJunkPathEntities);
    }

    public void resetCheckFileSizeStatus() {
        this.sizeChecked = false;
    }

    @Override
    public long getFileSize() {

        // An empty path still marks the size as checked, so fileSize stays as inherited until a
        // reset.
        if (!sizeChecked) {
            if (!TextUtils.isEmpty(junkPath)) {
                fileSize = FileSizeUtil.getFileOrFilesSize(junkPath);
            }
            sizeChecked = true;
        }

        return (long) (fileSize * amplifyFactor);
    }

    @Override
    public Drawable getIconDrawable() {
        // A new drawable is loaded on each call; nothing is cached.
        return mContext.getResources().getDrawable(DrawableIds.JUNK_ICON);
    }

    @Override
    public Bitmap getImage() {
        return BitmapFactory.decodeResource(mContext.getResources(), DrawableIds.JUNK_ICON);
    }

    @Override
    public String getJunkName() {
        return appName;
    }

    @Override
    public String getPath() {
        return junkPath;
    }

    @Override
    public boolean isAdviceClean() {
        return true;
    }


}
