/*
 * Represents one app's cache locations on external storage. resolvePaths expands each sub-path
 * template: a placeholder token becomes a folder under Android/data for the package, the literal
 * path is kept if it exists, and when scanSubdirs is 1, expandWildcards matches "<<<" segments
 * against directory entries by regex. getPaths resolves once and keeps the result in
 * resolvedPaths, and both getSize and update walk that list.
 */
package pub.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PackageCacheItem extends CacheItem2 {

    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    public String packageName;
    public String label;
    /**
     * cachePaths only records the listed path; path resolution reads subPaths alone.
     */
    public List<String> cachePaths = new ArrayList<String>();
    public List<String> subPaths = new ArrayList<String>();
    public List<String> resolvedPaths = new ArrayList<String>();
    /**
     * A value of 1 makes the item selectable and preselected; any other value leaves it
     * unselected.
     */
    public int selectMode;
    /**
     * When this is 1, the wildcard segments of each sub-path are expanded as well.
     */
    public int scanSubdirs;

    public PackageCacheItem(Context context, String packageName, String label, String cachePath,
                            String subPath, int selectMode, int scanSubdirs) {
        this.context = context;
        this.packageName = packageName;
        this.label = label;
        cachePaths.add(cachePath);
        subPaths.add(subPath);
        this.selectMode = selectMode;
        this.scanSubdirs = scanSubdirs;
        setSelected(isSelectable());
    }

    private List<String> resolvePaths(String path) {
        List<String> pathList = new ArrayList<String>();
        // Only the first token found is replaced; e.g. "@1/img" for package com.x becomes
        // "/Android/data/com.x/cache/img", and a path holding both @1 and @2 gets only @1
        // replaced.
        if (path.contains("@1")) {
            path = path.replace("@1", "/Android/data/" + packageName + "/cache");
        } else if (path.contains("@2")) {
            path = path.replace("@2", "/Android/data/" + packageName + "/files");
        } else if (path.contains("@3")) {
            path = path.replace("@3", "/Android/data/" + packageName + "/");
        }
        // Paths are relative to the storage root, so a template must begin with a separator.
        File file = new File(ROOT_DIR + path);
        if (file.exists()) {
            pathList.add(ROOT_DIR + path);
        }
        if (scanSubdirs == 1) {
            List<String> expandedPaths = expandWildcards(path);
            if (expandedPaths.size() > 0) {
                pathList.addAll(expandedPaths);
            }
        }
        return pathList;
    }

    private List<String> matchEntries(String basePath, String suffix, String pattern) {
        List<String> result = new ArrayList<String>();
        // Bases already under ROOT_DIR are left as they are, so matches from one round can feed
        // the next without doubling the prefix.
        if (!basePath.contains(ROOT_DIR)) {
            basePath = ROOT_DIR + basePath;
        }
        File dir = new File(basePath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    String name = file.getName();
                    // The entry name must match the whole pattern as a Java regular expression;
                    // e.g. ".*" accepts every entry.
                    if (name.matches(pattern)) {
                        // The suffix is the rest of the segment after the pattern, and the full
                        // path is kept only if it exists.
                        String fullPath = basePath + File.separator + name + suffix;
                        File candidate = new File(fullPath);
                        if (candidate.exists()) {
                            result.add(fullPath);
                        }
                    }
                }
            }
        }
        return result;
    }

    private List<String> expandWildcards(String path) {
        List<String> results = new ArrayList<String>();
        if (!TextUtils.isEmpty(path)) {
            if (path.contains("<<<")) {
                results = new ArrayList<String>();
                String[] parts = path.split("/<<<");
                List<String> queue = new ArrayList<String>();
                queue.add(parts[0]);
                for (int i = 0; i < parts.length - 1; i++) {
                    results = new ArrayList<String>();
                    for (String base : queue) {
                        // The first slash splits the segment into the name pattern and the suffix
                        // that follows it.
                        int slash = parts[i + 1].indexOf("/");
                        String namePart;
                        String suffix;
                        if (slash == -1) {
                            namePart = parts[i + 1];
                            suffix = "";
                        } else {
                            namePart = parts[i + 1].substring(0, slash);
                            suffix = parts[i + 1].substring(slash);
                        }
                        List<String> matched = matchEntries(base, suffix, namePart);
                        results.addAll(matched);
                    }
                    // If a round matches nothing, later rounds have no bases and the final list is
                    // empty.
                    queue = results;
                }
            }
        }
        // Empty paths, and paths without "<<<", give an empty list.
        return results;
    }

    @Override
    public double getSize() {
        if (size < 0) {
            double total = 0.0;
            for (String path : getPaths()) {
                // Each path's kilobyte value, already rounded to two decimals, is added to the
                // total.
                total = SizeFormatter.measureSize(path, 2) + total;
            }
            size = total;
        }
        return size;
    }

    @Override
    public void update() {
        for (String path : getPaths()) {
            FileDeleter.deletePath(path);
        }
    }

    public List<String> getPaths() {
        // Resolution runs on the first call and the list is reused afterwards; if nothing
        // resolves, the list stays empty and the next call tries again.
        if (resolvedPaths.size() == 0) {
            if (subPaths.size() == 0) {
                return resolvedPaths;
            }
            for (String subPath : subPaths) {
                List<String> paths = resolvePaths(subPath);
                resolvedPaths.addAll(paths);
            }
        }
        return resolvedPaths;
    }

    @Override
    public String getName() {
        return label;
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
        // A package that is not installed gets the default activity icon; either way the bitmap is
        // converted once and kept in icon.
        icon = DimenUtil.toBitmap(appInfo != null ? pm.getApplicationIcon(appInfo)
                : pm.getDefaultActivityIcon());
        return icon;
    }

    @Override
    public boolean isSelectable() {
        return selectMode == 1;
    }
}
