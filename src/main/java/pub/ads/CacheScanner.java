/*
 * Finds reclaimable items in five independent scans: per-app caches, leftover directories, APK
 * files, files from the definition tables, and running app processes. scanAll loads the
 * CacheDataSource first and then queues each scan as a separate ScanRunnable. Each scan fills its
 * own synchronized list, checks the shared cancelled flag, and reports to the ScanListener at most
 * every 200 ms with progress 1 and finally with 100. ScanListener waits for five 100-progress
 * calls before signalling completion. On older Android versions, cache sizes arrive asynchronously
 * through StatsCallback into onStatsResult, which sends the app-cache scan's final report once
 * every package has answered.
 */
package pub.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.cl.manager.IgnoreListManager;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

public class CacheScanner {

    /**
     * ScanAllAction enters and leaves this monitor before starting, so a new scan cannot start
     * while another thread holds it.
     */
    static Object LOCK = new Object();
    private CacheDataSource dataSource;
    private Context context;
    private ScanListener listener = null;

    /**
     * Each list is owned by one scan and read by ItemRefreshTask and the listener;
     * synchronizedList makes single add, clear and bulk-copy calls atomic.
     */
    List<CacheItem2> appItems = Collections.synchronizedList(new ArrayList<CacheItem2>());
    List<CacheItem2> dirItems = Collections.synchronizedList(new ArrayList<CacheItem2>());
    List<CacheItem2> apkItems = Collections.synchronizedList(new ArrayList<CacheItem2>());
    List<CacheItem2> fileItems = Collections.synchronizedList(new ArrayList<CacheItem2>());
    List<CacheItem2> processItems = Collections.synchronizedList(new ArrayList<CacheItem2>());
    /**
     * Shared by all five scans; cancel sets it and ScanAllAction clears it before the next full
     * scan.
     */
    AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Throttle timestamp shared between scanAppCache and onStatsResult, so their progress calls
     * together stay at least 200 ms apart.
     */
    private long lastNotifyTime = 0;
    private Object waitLock = new Object();
    Random random = new Random();

    /**
     * Returns null when the package is not found; callers skip packages with a null or empty
     * label.
     */
    private String getAppLabel(String str) {
        String result = null;
        PackageManager pm;
        try {
            pm = context.getPackageManager();
            result = pm.getApplicationLabel(pm.getApplicationInfo(str, 0)).toString();
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return result;
    }

    /**
     * Keeps packages without the system flag; since FLAG_SYSTEM is bit 1, the masked value is
     * either 0 or 1.
     */
    private List<PackageInfo> listUserPackages(Context context) {
        List<PackageInfo> filtered = new ArrayList<PackageInfo>();
        final PackageManager pm = context.getPackageManager();
        // get a list of installed apps.
        final List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            final PackageInfo packageInfo = packages.get(i);
            int flags = packageInfo.applicationInfo.flags;

            if ((flags & ApplicationInfo.FLAG_SYSTEM) != 1) {
                filtered.add(packageInfo);
            }
        }

        return filtered;
    }

    /**
     * Returns -1 for this app itself or a package on the no-show ignore list, 0 for a package on
     * the system-process ignore list, and 1 otherwise; process scans keep only 1.
     */
    private int classifyPackage(String packageName) {
        if (packageName.equals(AppContext.getContext().getPackageName())
                || IgnoreListManager.getIgnore_NoShow_Pkg().contains(packageName)) {
            return -1;
        }
        if (IgnoreListManager.getIgnoreSysProcessList().contains(packageName)) {
            return 0;
        }
        return 1;
    }

    /**
     * Null or empty names return false without asking the PackageManager. GET_UNINSTALLED_PACKAGES
     * also matches packages removed with their data kept.
     */
    private boolean isInstalled(String packageName) {
        if (packageName != null && !"".equals(packageName)) {
            try {
                context.getPackageManager().getApplicationInfo(packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return false;

    }

    /**
     * Reports through onProcessesProgress. For each file key it tries every scan root in turn and
     * cancels between roots.
     */
    public void scanFiles() {

        long lastUpdate;
        HashMap<String, FileCacheItem> items = this.dataSource.getFileEntries();
        Set<String> keys = items.keySet();
        File file;
        boolean skip;
        FileCacheItem item;
        long currentTime;
        lastUpdate = System.currentTimeMillis();

        List<String> scanPaths = AppConfig.getScanPaths();

        outer:
        for (String key : keys) {

            for (String parent : scanPaths) {
                if (cancelled.get()) {
                    break outer;
                }

                // The key is appended to the root with no separator, so roots or keys must supply
                // it. For example, root "/sdcard/" with key "foo/cache" checks
                // "/sdcard/foo/cache".
                file = new File(parent + key);
                if (file.exists()) {
                    item = items.get(key);
                    skip = false;
                    // If any path listed for the item names an installed package, the whole key is
                    // dropped for all remaining roots.
                    for (String path : item.paths) {
                        if (isInstalled(path)) {
                            skip = true;
                            break;
                        }
                    }

                    if (skip) {
                        continue outer;
                    }

                    // A key found under two roots is added once per root, and the shared item's
                    // path ends up as the later root's.
                    item.path = file.getAbsolutePath();
                    fileItems.add(item);
                    if (listener != null) {
                        listener.onCurrentPackage(key);
                    }
                    currentTime = System.currentTimeMillis();
                    if (currentTime - lastUpdate >= 200) {
                        lastUpdate = currentTime;
                        if (listener != null) {
                            listener.onProcessesProgress(1, fileItems);
                        }
                    }
                }
            }
        }

        // Sent even after a cancel, so the listener still counts this scan as finished.
        if (listener != null) {
            listener.onProcessesProgress(100, fileItems);
        }
    }

    public void cancel() {
        cancelled.set(true);
    }

    /**
     * Runs scanAll through ScanAllAction, which first waits on LOCK and clears the cancelled flag.
     */
    public void start() {
        TaskRunner.execute(new ScanRunnable(this, new ScanAllAction(this)));
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    public CacheScanner(Context context, CacheDataSource ds) {
        // Keeps the application context so the scanner does not keep a shorter-lived Context such
        // as an Activity alive.
        this.context = context.getApplicationContext();
        this.dataSource = ds;
    }

    /**
     * Called from StatsCallback once per package queried by scanAppCache. counter is the
     * one-element array that all callbacks share, and it starts at the package count.
     */
    public void onStatsResult(final int[] counter, PackageStats stats, SystemCacheItem systemItem, String packageName) {
        counter[0]--;
        long currentTime = System.currentTimeMillis();

        // Packages with no internal cache contribute nothing. Otherwise internal and external
        // cache sizes are added together to the system item.
        if (stats.cacheSize >= 1) {
            if (listener != null && currentTime - lastNotifyTime >= 200) {
                listener.onCurrentPackage(packageName);
            }
            systemItem.addSize(packageName, stats.externalCacheSize + stats.cacheSize);
        }

        // The last answer wakes any thread waiting on waitLock and sends the app-cache scan's
        // final 100 report, with appItems including the system item.
        if (counter[0] <= 0) {
            synchronized (waitLock) {
                waitLock.notifyAll();
            }
            if (listener != null) {
                listener.onDirsProgress(100, appItems);
            }
        } else if (currentTime - lastNotifyTime >= 200) {
            lastNotifyTime = currentTime;
            if (listener != null) {
                listener.onDirsProgress(1, appItems);
            }
        }
    }

    /**
     * Reports through onAppsProgress. Items are merged per package in appsMap, so several
     * processes of one package become one RunningAppItem.
     */
    public void scanProcesses() {

        Map<String, RunningAppItem> appsMap = new HashMap<String, RunningAppItem>();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        RunningAppItem item;
        boolean countMem = true;
        int j;
        long currentTimeMillis;
        List<AndroidAppProcess> pids = AndroidProcesses.getRunningAppProcesses();
        // With at most one running process listed, the scan uses installed user packages instead.
        // In that case, size2 grows by 2 + random.nextInt(100), a value from 2 to 101, for each
        // package rather than by a measured amount.
        if (pids.size() <= 1) {
            // get a list of installed apps.
            List<PackageInfo> packages = listUserPackages(AppContext.getContext());

            int[] pids1 = new int[packages.size()];
            String[] pkgNames = new String[packages.size()];
            j = 0;
            for (PackageInfo packageInfo : packages) {
                countMem = classifyPackage(packageInfo.packageName) > 0;
                if (!countMem) {
                    continue;
                }
                pids1[j] = packageInfo.hashCode();
                pkgNames[j] = packageInfo.packageName;
                j++;
            }

            currentTimeMillis = System.currentTimeMillis();
            process:
            for (int i = 0; i < j; i++) {
                if (cancelled.get()) {
                    break process;
                }

                String label = getAppLabel(pkgNames[i]);
                if (TextUtils.isEmpty(label)) {
                    continue;
                }
                item = appsMap.get(pkgNames[i]);
                if (pkgNames[i] == null) {
                    continue;
                }

                if (this.listener != null) {
                    this.listener.onCurrentPackage(pkgNames[i]);
                }

                if (item == null) {
                    item = new RunningAppItem(context, label, pkgNames[i]);
                    item.size2 += (2 + random.nextInt(100));
                    appsMap.put(pkgNames[i], item);
                } else {
                    item.size2 += (2 + random.nextInt(100));
                }

                long tmp = System.currentTimeMillis();
                if (tmp - currentTimeMillis >= 200) {
                    currentTimeMillis = tmp;


                    // The list is rebuilt from the map on every throttled update, so the listener
                    // always gets one entry per package.
                    processItems.clear();
                    for (String pid : appsMap.keySet()) {
                        processItems.add(appsMap.get(pid));
                    }

                    if (listener != null) {
                        listener.onAppsProgress(1, processItems);
                    }
                }
            }

            processItems.clear();
            for (String pid : appsMap.keySet()) {
                processItems.add(appsMap.get(pid));
            }

            if (listener != null) {
                listener.onAppsProgress(100, processItems);
            }
        } else {
            // In this branch size2 sums each process's total PSS from getProcessMemoryInfo.
            int[] pids1 = new int[pids.size()];
            String[] pkgNames = new String[pids.size()];
            final Debug.MemoryInfo[] memInfo;
            j = 0;
            for (AndroidAppProcess process1 : pids) {
                countMem = classifyPackage(process1.getPackageName()) > 0;
                if (!countMem) {
                    continue;
                }
                pids1[j] = process1.pid;
                pkgNames[j] = process1.getPackageName();
                j++;
            }
            currentTimeMillis = System.currentTimeMillis();
            // The first j slots of pids1 are the kept processes, so memInfo[i] lines up with
            // pkgNames[i] for i < j. Unused trailing slots stay 0.
            memInfo = activityManager.getProcessMemoryInfo(pids1);
            process:
            for (int i = 0; i < j; i++) {
                if (cancelled.get()) {
                    break process;
                }
                String label = getAppLabel(pkgNames[i]);
                if (TextUtils.isEmpty(label)) {
                    continue;
                }
                item = appsMap.get(pkgNames[i]);
                if (pkgNames[i] != null) {
                    if (this.listener != null) {
                        this.listener.onCurrentPackage(pkgNames[i]);
                    }
                    if (item == null) {
                        item = new RunningAppItem(context, label, pkgNames[i]);
                        item.size2 += memInfo[i].getTotalPss();
                        appsMap.put(pkgNames[i], item);
                    } else {
                        item.size2 += memInfo[i].getTotalPss();
                    }
                    long tmp = System.currentTimeMillis();
                    if (tmp - currentTimeMillis >= 200) {
                        currentTimeMillis = tmp;


                        processItems.clear();
                        for (String pid : appsMap.keySet()) {
                            processItems.add(appsMap.get(pid));
                        }

                        if (listener != null) {
                            listener.onAppsProgress(1, processItems);
                        }
                    }
                }
            }

            processItems.clear();
            for (String pid : appsMap.keySet()) {
                processItems.add(appsMap.get(pid));
            }

            if (listener != null) {
                listener.onAppsProgress(100, processItems);
            }

        }
    }

    /**
     * Queues ItemRefreshTask, which calls update on every selected item across all five lists.
     */
    public void refreshItems() {
        TaskRunner.execute(new ItemRefreshTask(this));
    }

    /**
     * Reports through onDirsProgress. Only installed packages from the definition table are
     * checked, and only entries whose getSize exceeds 1 are listed.
     */
    public void scanAppCache() {

        HashMap<String, PackageCacheItem> items = this.dataSource.getAppEntries();
        Set<String> keys = items.keySet();

        lastNotifyTime = System.currentTimeMillis();
        for (String key : keys) {
            if (cancelled.get()) {
                break;
            }

            if (isInstalled(key)) {

                PackageCacheItem item = items.get(key);
                if (item.getSize() > 1) {
                    appItems.add(item);
                }

                if (listener != null) {
                    listener.onCurrentPackage(item.packageName);
                }

                long currentTime = System.currentTimeMillis();
                if (currentTime - lastNotifyTime >= 200) {
                    lastNotifyTime = currentTime;

                    if (listener != null) {
                        listener.onDirsProgress(1, appItems);
                    }
                }
            }
        }

        // Above Lollipop MR1 the scan ends here. Otherwise the per-package cache sizes are
        // gathered into a SystemCacheItem placed first in appItems.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (listener != null) {
                listener.onDirsProgress(100, appItems);
            }
        } else {
            final SystemCacheItem systemCacheItem = new SystemCacheItem(context);
            appItems.add(0, systemCacheItem);
            String packageName;
            Method statsMethod;
            final PackageManager packageManager = context.getPackageManager();
            final List<PackageInfo> packageInfoList = packageManager
                    .getInstalledPackages(0);
            Class<?> klass = packageManager.getClass();
            // Shared by every StatsCallback and decremented in onStatsResult; the final report
            // comes when it reaches 0.
            final int[] counter = new int[]{packageInfoList.size()};
            try {
                // The stats method is looked up by name through reflection. If the lookup or any
                // call fails, the exception is printed, and no final report is sent unless the
                // callbacks already brought the counter to 0.
                statsMethod = klass.getMethod(
                        EncryptedConstants.packageStatsMethod, String.class,
                        IPackageStatsObserver.class);
                for (int i = 0; i < packageInfoList.size(); i++) {
                    if (cancelled.get()) {
                        if (listener != null) {
                            listener.onDirsProgress(100, appItems);
                        }
                        // A cancel sends the final report itself and stops issuing queries.
                        // Callbacks for already-issued queries may still arrive.
                        return;
                    }

                    packageName = packageInfoList.get(i).packageName;
                    statsMethod.invoke(packageManager, packageName,
                            new StatsCallback(this, counter, systemCacheItem, packageName));
                    // Paces the queries 20 ms apart; for example, 200 packages take at least 4
                    // seconds to issue.
                    Thread.sleep(20);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * load runs on the calling thread before the five scans are queued, so every scan sees the
     * parsed tables. Each scan sends one 100 report, which matches ScanListener's count of five.
     */
    public void scanAll() {
        this.dataSource.load();
        TaskRunner.execute(new ScanRunnable(this, new AppCacheScanAction(this)));
        TaskRunner.execute(new ScanRunnable(this, new DirScanAction(this)));
        TaskRunner.execute(new ScanRunnable(this, new ApkScanAction(this)));
        TaskRunner.execute(new ScanRunnable(this, new FileScanAction(this)));
        TaskRunner.execute(new ScanRunnable(this, new ProcessScanAction(this)));
    }

    /**
     * Reports through onApksProgress. Each existing directory under PathCacheItem.ROOT_DIR is
     * grouped by its mapped name, so one PathCacheItem collects every path sharing that name.
     */
    public void scanDirs() {

        HashMap<String, String> keys = this.dataSource.getPackageNames();
        HashMap<String, PathCacheItem> items = new HashMap<String, PathCacheItem>();
        Set<String> clone = keys.keySet();
        PathCacheItem item;
        long lastUpdate;
        lastUpdate = System.currentTimeMillis();
        for (String key : clone) {
            if (cancelled.get()) {
                break;
            }

            if (new File(PathCacheItem.ROOT_DIR + key).exists()) {
                String varName = keys.get(key);
                item = items.get(varName);
                if (item == null) {
                    items.put(varName, new PathCacheItem(context, varName, key));
                } else {
                    item.paths.add(key);
                }

                if (listener != null) {
                    listener.onCurrentPackage(key);
                }
                long currentTime = System
                        .currentTimeMillis();
                if (currentTime - lastUpdate >= 200) {
                    lastUpdate = currentTime;

                    dirItems.clear();
                    for (String k : items.keySet()) {
                        dirItems.add(items.get(k));
                    }

                    if (listener != null) {
                        listener.onApksProgress(1, dirItems);
                    }
                }
            }
        }

        dirItems.clear();
        for (String k : items.keySet()) {
            dirItems.add(items.get(k));
        }

        if (listener != null) {
            listener.onApksProgress(100, dirItems);
        }
    }

    /**
     * Reports through onFinished. This is a breadth-first walk over every scan root that lists
     * .apk files whose package is currently installed.
     */
    public void scanApks() {
        // Appends to the data source's shared target-path list on every call.
        this.dataSource.getTargetPaths().add(ApkCacheItem.ROOT_DIR);
        ApkCacheItem item;
        PackageManager pm = context.getPackageManager();
        long lastUpdate = System.currentTimeMillis();
        LinkedList<String> inner = new LinkedList<String>();
        for (String path : AppConfig.getScanPaths()) {
            inner.add(path);
        }
        Iterator<String> iterator;
        String dirPath;
        outer:
        while (!inner.isEmpty()) {
            // Takes the head of the queue while subdirectories go to the tail, so directories are
            // visited level by level.
            iterator = inner.iterator();
            dirPath = iterator.next();
            iterator.remove();

            File[] files = new File(dirPath).listFiles();
            // listFiles returns null for a path that is not a readable directory, and that path is
            // skipped.
            if (files == null) {
                continue;
            }

            for (File file : files) {
                if (cancelled.get()) {
                    break outer;
                }

                if (file.isDirectory()) {
                    inner.addLast(file.getAbsolutePath());
                } else {
                    String str = file.getPath()
                            .toLowerCase();
                    // The path is lowercased first, so ".APK" also matches.
                    if (str.endsWith(".apk")) {


                        if (listener != null) {
                            listener.onCurrentPackage(dirPath);
                        }

                        String archiveDir = file.getAbsolutePath();

                        PackageInfo packageInfo = pm.getPackageArchiveInfo(
                                archiveDir, PackageManager.GET_ACTIVITIES);

                        if (packageInfo != null) {
                            ApplicationInfo appInfo = packageInfo.applicationInfo;
                            // Pointing the source paths at the archive lets loadLabel read the
                            // label from the file. If that fails, the package name is used
                            // instead.
                            appInfo.sourceDir = archiveDir;
                            appInfo.publicSourceDir = archiveDir;
                            final String packageName = packageInfo.packageName;
                            String appName;
                            try {
                                appName = appInfo.loadLabel(pm).toString();
                            } catch (Exception e) {
                                appName = packageName;
                            }

                            if (isInstalled(packageName)) {
                                item = new ApkCacheItem(context, appName, file.getAbsolutePath());
                                apkItems.add(item);


                                long currentTime = System
                                        .currentTimeMillis();
                                if (currentTime - lastUpdate >= 200) {
                                    lastUpdate = currentTime;


                                    if (listener != null) {
                                        listener.onFinished(1, apkItems);
                                    }
                                }
                            }
                        }

                    }

                }
            }
        }

        if (listener != null) {
            listener.onFinished(100, apkItems);
        }
    }
}
