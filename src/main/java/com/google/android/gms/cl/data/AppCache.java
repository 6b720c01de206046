package com.google.android.gms.cl.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.gms.cl.database.DaoProxy;
import com.google.android.gms.cl.database.DeleteJunkPath.DeleteJunkPathEntity;
import com.google.android.gms.cl.util.BitmapUtil;
import com.google.android.gms.cl.util.FileSizeUtil;
import com.google.android.gms.cl.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.ads.JunkIcons;
import pub.ads.Logger;
import pub.ads.LoggerFactory2;

/**
 * Cache rule for one package. Path patterns are resolved against the sSearchPathList roots into
 * realPathList, and the size is measured lazily.
 */
public class AppCache extends AbstractJunkInfo {
    private static final String TAG = "AppCache";
    private static final Logger log;
    public String packageName;
    public String appName;
    public int deleteOption;
    public List<String> typeList = new ArrayList<String>();// 要清理的类型
    public List<String> pathList = new ArrayList<String>();// 要清理缓存的路径列表
    public List<String> realPathList = new ArrayList<String>();// 要清理的缓存可能的路径列表，扩展为多个
    public int haveRegular;// 是否有正则表达式
    /**
     * Shared by all instances. It must be set before paths are first resolved, because a non-empty
     * realPathList is never recomputed.
     */
    public static List<String> sSearchPathList = new ArrayList<String>();// 要搜索的路径
    boolean checkedCacheSize = false;

    static {
        log = LoggerFactory2.getLogger(AppCache.class.getSimpleName());
    }

    /**
     * @param pathType    路径类型
     * @param path        路径
     * @param haveRegular 是否有正则表达式
     */
    public AppCache(Context context, String packageName, String appName, String pathType,
            String path, int deleteType, int haveRegular) {
        this.mContext = context;
        this.packageName = packageName;
        this.appName = appName;
        typeList.add(pathType);
        if (!TextUtils.isEmpty(path)) {
            pathList.add(path);
        }
        this.deleteOption = deleteType;
        this.haveRegular = haveRegular;
        setChoosed(isAdviceClean());
    }

    private List<String> concertRealPathList(String path) {
        List<String> realPaths = new ArrayList<String>();
        if (path != null) {
            if (path.contains("@1")) {
                String sdcardPath = "/Android/data/" + packageName + "/cache";
                path = path.replace("@1", sdcardPath);
            } else if (path.contains("@2")) {
                String sdcardPath = "/Android/data/" + packageName + "/files";
                path = path.replace("@2", sdcardPath);
            } else if (path.contains("@3")) { // 只删除这个包名外置空间下面的
                String sdcardPath = "/Android/data/" + packageName + "/";
                path = path.replace("@3", sdcardPath);
            }

            for (String searchPath : sSearchPathList) {// 例如：/mnt/sdcard0/
                // Roots are joined by plain concatenation with no separator added.
                String realPath = searchPath + path;
                if (new File(realPath).exists()) {
                    realPaths.add(realPath);
                }
            }

            // 带正则表达式的路径
            if (haveRegular == 1) {
                // Regex matches are appended after the literal matches, so the same path can
                // appear twice.
                List<String> regularPaths = findRealPathByRegular(path);
                if (regularPaths.size() > 0) {
                    realPaths.addAll(regularPaths);
                }
            }
        }
        return realPaths;
    }

    /**
     * Lists children of unit under each root. String.matches requires the whole child name to
     * match regular. The remaining literal path is appended, and the result is kept only if it
     * exists. A unit that already contains the root is used unchanged.
     */
    private List<String> findPathsByRegular(String unit, String path, String regular) {
        List<String> realPaths = new ArrayList<String>();
        for (String searchPath : sSearchPathList) {// 例如：/mnt/sdcard/
            String resultUnit;
            if (!unit.contains(searchPath)) {
                resultUnit = searchPath + unit;
            } else {
                resultUnit = unit;
            }

            File resultUnitFile = new File(resultUnit);
            if (resultUnitFile.isDirectory()) {
                File[] files = resultUnitFile.listFiles();
                if (files != null) {
                    for (File file : files) {
                        String childName = file.getName();
                        if (childName.matches(regular)) {
                            String childPath = resultUnit + File.separator + childName + path;
                            if (new File(childPath).exists()) {
                                realPaths.add(childPath);
                            }
                        }
                    }
                }
            }
        }

        return realPaths;
    }

    /**
     * 返回可能存在的<<</<<<等由正则表达式组成的路径
     * path的第一段肯定不带正则表达式
     */
    private List<String> findRealPathByRegular(String path) {
        List<String> realPaths = new ArrayList<String>();
        if (!TextUtils.isEmpty(path) && path.contains("<<<")) {
            realPaths = new ArrayList<String>();
            String[] pathGroups = path.split("/<<<");
            List<String> sourcePathList = new ArrayList<String>();
            sourcePathList.add(pathGroups[0]);
            int pathIndex = 0;
            while (pathIndex < pathGroups.length - 1) {
                // Reset on every level, so only the deepest level's matches are returned. An empty
                // level ends with an empty result.
                realPaths = new ArrayList<String>();
                for (String sourcePath : sourcePathList) {
                    String unit = sourcePath;
                    String regular;
                    String nativePath;
                    int firstSplash = pathGroups[pathIndex + 1].indexOf("/");
                    if (firstSplash == -1) {
                        regular = pathGroups[pathIndex + 1];
                        nativePath = "";
                    } else {
                        regular = pathGroups[pathIndex + 1].substring(0, firstSplash);
                        nativePath = pathGroups[pathIndex + 1].substring(firstSplash);
                    }
                    realPaths.addAll(findPathsByRegular(unit, nativePath, regular));
                }
                sourcePathList = realPaths;
                pathIndex++;
            }
        }
        return realPaths;
    }

    /**
     * @return 应用缓存详情
     */
    public List<BaseJunkInfo> getDetialInfo() {
        List<BaseJunkInfo> detialInfoList = new ArrayList<BaseJunkInfo>();

        return detialInfoList;
    }

    /**
     * 遍历sSearchPathList 路径，确保能覆盖所有路径可能
     */
    public static void setSearchPathList(List<String> sSearchPathList) {
        AppCache.sSearchPathList = sSearchPathList;
    }

    /**
     * Every resolved path is recorded whether or not its deletion succeeded. Records older than
     * 86,400,000 ms (24 hours) are purged before the new ones are saved.
     */
    @Override
    public void clean() {
        List<String> realPathList = getRealPathList();
        List<DeleteJunkPathEntity> list = new ArrayList<DeleteJunkPathEntity>();
        for (String path : realPathList) {
            if (FileUtils.deleteFolder(path)) {
            }
            DeleteJunkPathEntity junkpath = new DeleteJunkPathEntity();
            junkpath.setCreateTime(System.currentTimeMillis());
            junkpath.setPkgName(packageName);
            junkpath.setJunkPath(path);
            list.add(junkpath);
        }
        Long time = System.currentTimeMillis() - (24 * 60 * 60 * 1000);
        DaoProxy.getInstance().getDeleteJunkPathDao().deleteOverTimeEntity(time);
        DaoProxy.getInstance().getDeleteJunkPathDao().save(list);
    }

    /**
     * 可动态检查文件大小更新，速度有一定影响
     */
    @Override
    public synchronized long getFileSize() {
        // Measured once. resetCheckFileSizeStatus forces a new measurement, but it reuses the
        // cached realPathList, so newly created folders are not found.
        if (!checkedCacheSize) {
            long fileSize = 0;
            List<String> pathList = getRealPathList();
            for (String path : pathList) {
                fileSize += FileSizeUtil.getFileOrFilesSize(path);
            }
            this.fileSize = fileSize;
            checkedCacheSize = true;
        }
        return (long) (amplifyFactor * fileSize);
    }

    @Override
    public Drawable getIconDrawable() {
        // The icon is cached after the first success. If the package is not installed, it stays
        // null and the lookup repeats on every call.
        if (junkDrawableIcon != null) {
            return junkDrawableIcon;
        } else {
            try {
                PackageManager pm = mContext.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                Drawable icon = pm.getApplicationIcon(info);
                junkDrawableIcon = icon;
            } catch (PackageManager.NameNotFoundException e) {
            }

            return junkDrawableIcon;
        }
    }

    @Override
    public Bitmap getImage() {
        Bitmap icon = null;

        if (junkIcon != null) {
            return junkIcon;
        } else {
            try {
                PackageManager pm = mContext.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                Drawable drawable = pm.getApplicationIcon(info);
                icon = BitmapUtil.drawableToBitmap(drawable);

                junkIcon = icon;
            } catch (Exception e) {
            }

            return junkIcon;
        }
    }

    @Override
    public String getJunkName() {
        return appName;
    }

    @Override
    public String getPath() {
        return getJunkName();
    }

    /**
     * 规则的路径字段中存在正则表达式，通过pathList 得到的文件list 不够完整， 扩展为realPathList
     */
    public List<String> getRealPathList() {
        // The result is cached only when non-empty. An empty resolution is retried on the next
        // call.
        if (realPathList.size() == 0) {
            if (pathList.size() == 0) {
                return realPathList;
            } else {
                for (String path : pathList) {// 短路径
                    if (path != null) {
                        List<String> currentRealPathList;
                        currentRealPathList = concertRealPathList(path);
                        realPathList.addAll(currentRealPathList);
                    }
                }
            }
        }

        return realPathList;
    }

    @Override
    public boolean isAdviceClean() {
        // Only delete option 1 is advised for cleaning. Any other value starts unselected.
        if (deleteOption == 1) {
            return true;
        }
        return false;
    }

    public void resetCheckFileSizeStatus() {
        this.checkedCacheSize = false;
    }

    /**
     * 存放应用、浏览器的子类别信息
     */
    public static class AppDetialInfo implements BaseJunkInfo {

        public long junkSize;
        public String typeName;
        public Context context;

        AppDetialInfo(Context context, String typeName, long junkSize) {
            this.typeName = typeName;
            this.junkSize = junkSize;
            this.context = context;
        }

        @Override
        public long getFileSize() {
            return junkSize;
        }

        @Override
        public Drawable getIconDrawable() {
            return context.getResources().getDrawable(JunkIcons.DETAIL_ICON);
        }

        @Override
        public Bitmap getImage() {
            return BitmapFactory.decodeResource(context.getResources(),JunkIcons.DETAIL_ICON);
        }

        @Override
        public String getJunkName() {
            return typeName;
        }

        @Override
        public JunkType getType() {
            return null;
        }

        @Override
        public boolean isAdviceClean() {
            return true;
        }
    }
}
