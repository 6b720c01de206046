/*
 * Collects the processes of apps other than this one from up to three sources and merges them into
 * one map keyed by name. Each later source is consulted only when the map built so far holds no
 * name outside this app's package prefix, as judged by containThirdApps. The first source is
 * ActivityManager's process list on API 21 and below, the second is a process-listing library with
 * AppManager as its backup on API 23 and below, and the third is running services on any level.
 * killApp asks ActivityManager to kill a package's background processes.
 */
package com.google.android.gms.cl.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.cl.data.process.AndroidProcess;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * 用于获取android进程
 */

public class AndroidProcessManager {

    /**
     * 判断集合中是否有第三方应用
     *
     * @param set 进程的集合
     */
    private static boolean containThirdApps(Context context, Set<String> set) {
        // Returns true at the first name that does not start with this app's package name, so an
        // empty set gives false and the caller moves on to its next source. A name such as
        // "pkg:remote" starts with the package name and so counts as this app's own.
        boolean flag = false;
        for (String name : set) {
            if (!name.startsWith(context.getPackageName())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public static void killApp(Context context, String packageName) {
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        ActivityManager am = (ActivityManager) context.getSystemService("activity");

        // A null or empty package name is skipped, so no kill request is made.
        if (!TextUtils.isEmpty(packageName)) {
            am.killBackgroundProcesses(packageName);
        }
    }

    /**
     * 获取当前正在运行的其他应用的进程信息（不含本应用）
     */
    public static List<AndroidProcess> getRunningAppProcesses(Context context) {
        // Keyed by name, so a later source replaces an earlier entry with the same name; the
        // returned list follows HashMap order, which is not defined.
        Map<String, AndroidProcess> map = new HashMap<String, AndroidProcess>();
        if (Build.VERSION.SDK_INT <= 21) {
            final ActivityManager am = (ActivityManager) context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null && list.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo process : list) {
                    // This is an exact match, so this app's secondary processes such as
                    // "pkg:remote" are kept here.
                    if (!context.getPackageName().equals(process.processName)) {
                        AndroidProcess androidProcess = new AndroidProcess(process.pid, process.processName);
                        map.put(process.processName, androidProcess);
                    }
                }
            }
        }
        // Runs only when the first source found no name outside this app's prefix, including when
        // that source was skipped above API 21.
        if (!containThirdApps(context, map.keySet()) && Build.VERSION.SDK_INT <=23) {
            // 1.使用pub.ads.ProcessLister
            try {
                // If the library returns null or nothing, AppManager is tried instead. Any
                // exception, including one from looping over a null backup list, is caught and
                // printed, and entries already put into the map stay.
                List<AndroidAppProcess> processList = AndroidProcesses.getRunningAppProcesses();
                // 判断结果是否有效
                if (processList == null || processList.size() == 0) {
                    // 使用第二种方式 AppManager
                    processList = AppManager.getRunningAppProcesses();
                }
                for (AndroidAppProcess process : processList) {
                    if (!context.getPackageName().equals(process.getPackageName())) {
                        // Keys are package names here, so several processes of one package end up
                        // as a single entry holding the last pid seen.
                        AndroidProcess androidProcess = new AndroidProcess(process.pid, process.getPackageName());
                        map.put(process.getPackageName(), androidProcess);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Last source, tried on every API level while no third-party name has been found.
        if (!containThirdApps(context, map.keySet())) {
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE is passed so the number of services returned is not capped.
            List<ActivityManager.RunningServiceInfo> l = am.getRunningServices(Integer.MAX_VALUE);
            if (null != l) {
                // Tracks pids so that several services sharing one process are added only once.
                Set<Integer> pids = new HashSet<>();
                for (ActivityManager.RunningServiceInfo service : l) {
                    if (!context.getPackageName().equals(service.process)
                            && !pids.contains(service.pid)) {
                        pids.add(service.pid);
                        AndroidProcess androidServiceProcess = new AndroidProcess(
                                service.pid, service.process);
                        map.put(service.process, androidServiceProcess);
                    }
                }
            }
        }
        // Returns a new list built from the map's values.
        return new ArrayList<AndroidProcess>(map.values());
    }
}
