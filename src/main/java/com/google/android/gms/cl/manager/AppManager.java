/*
 * Inspects and controls other apps on the device for a cleaning tool. It finds which packages
 * declare receivers for a fixed set of broadcast actions, lists running processes and services
 * with CPU times, and reads the foreground package. It can also stop apps or switch their
 * receivers on and off. The auto-start scan sends each action through PackageManager and sorts the
 * packages it finds into system and third-party groups. The process scan layers three sources, and
 * each later source runs only while the earlier ones found no name outside this app. Root
 * operations first check root through ShellUtils, then send single-quoted pm or am commands to a
 * shell; every method is static, and isSystemApp reads the package manager through the CleanAgent
 * singleton, which must already hold an application context.
 */
package com.google.android.gms.cl.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.cl.CleanAgent;
import com.google.android.gms.cl.CleanConstant;
import com.google.android.gms.cl.data.AutoStartApp;
import com.google.android.gms.cl.data.AutoStartApps;
import com.google.android.gms.cl.data.process.AndroidProcess;
import com.google.android.gms.cl.data.process.ProcessInfo;
import com.google.android.gms.cl.util.IconCache;
import com.google.android.gms.cl.util.ShellUtils;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;


/**
 * Has no fields, so every method works only from its arguments and the system services it looks up
 * on each call; nothing carries over between calls.
 */
public class AppManager {

    /**
     * Simple function to check App foreground is launcher or not.
     */
    public static boolean checkForegroundIsLauncher(Context context) {
        // Compares the foreground package with every activity that handles MAIN with the HOME
        // category, so on a device with several home apps any one of them in front counts as the
        // launcher.
        PackageManager packageManager = context.getPackageManager();

        Intent launcherIntent = new Intent("android.intent.action.MAIN");
        launcherIntent.addCategory("android.intent.category.HOME");
        // When the foreground package cannot be read, this is null, equals never matches, and the
        // method returns false. On API 22+ that happens when usage access is not granted.
        String curPkg = getForegroundPackageName(context);
        List<ResolveInfo> activities = packageManager.queryIntentActivities(launcherIntent, 0);
        for (ResolveInfo activity : activities) {
            if (activity.activityInfo.packageName.equals(curPkg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as one name does not begin with this app's package name, and false for
     * an empty set. The prefix test also counts this app's extra processes, whose names extend the
     * package name, as its own.
     */
    private static boolean containThirdApps(Context context, Set<String> pkgs) {
        boolean result = false;
        String selfPkg = context.getPackageName();
        for (String pkg : pkgs) {
            if (!pkg.startsWith(selfPkg)) {
                result = true;
                break;
            }
        }
        return result;
    }


    /**
     * Inverts the app's current state: an app reported as enabled is sent with enable=false, so
     * its collected receivers are disabled, and a disabled app has them enabled again. Only the
     * components gathered in getComponents are touched.
     */
    public static boolean exeRootSetAppAutoStart(AutoStartApp app) {
        Map<String, List<String>> appReceivers = new HashMap<String, List<String>>();
        appReceivers.put(app.getPkgName(), app.getComponents());
        return exeRootSetAppAutoStart(appReceivers, !app.isEnabled());
    }

    /**
     * Returns true only when the map is non-empty, the root check passes, and the shell reports
     * result code 0. A null or empty map returns false before root is checked, and packages whose
     * receiver list is null or empty add no commands.
     */
    public static boolean exeRootSetAppAutoStart(Map<String, List<String>> appReceivers,
                                                 boolean enable) {
        if (appReceivers == null || appReceivers.keySet().size() == 0) {
            return false;
        }
        boolean result = false;
        if (grantSuperUserByRootTools()) {
            List<String> commands = new ArrayList<String>();
            for (String pkg : appReceivers.keySet()) {
                List<String> receivers = appReceivers.get(pkg);
                if (receivers != null && receivers.size() > 0) {
                    for (String receiver : receivers) {
                        // Builds the package/receiver component form that pm expects and quotes it
                        // so that shell metacharacters in either name stay literal. For example,
                        // package com.a with receiver com.a.Boot becomes 'com.a/com.a.Boot'.
                        String component = quoteShellArg(pkg + "/" + receiver);
                        String command = enable ? "pm enable " + component
                                : "pm disable " + component;
                        commands.add(command);
                    }
                }
            }
            // The whole batch goes to ShellUtils in a single call, and success is judged only from
            // its one result code being 0.
            result = ShellUtils.execCommand(commands, true, true).result == 0;
        }
        return result;
    }

    /**
     * Opens the system app-details screen for pkgName and leaves the actual stop to the user on
     * that screen. The outcome comes back to the activity's onActivityResult with request code
     * 1024.
     */
    public static void forceStopApp(Activity activity, String pkgName, boolean rooted) {
        Intent intent = new Intent();
        int sdkVersion = Build.VERSION.SDK_INT;
        // SINGLE_TOP avoids stacking a second copy if the screen is already on top, and
        // NO_ANIMATION together with the zero transition below makes the switch instant.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // From API 9 a public settings action takes a package URI, built here as scheme package
        // with the package name as its part, for example package:com.example.
        if (sdkVersion >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", pkgName, null);
            intent.setData(uri);
        } else {
            // Older settings apps read the package name from an extra whose key depends on the
            // release: pkg on API 8 and the longer key on levels below it.
            String appPkgName = (sdkVersion == 8 ? "pkg" : "com.android.settings.ApplicationPkgName");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra(appPkgName, pkgName);
        }
        activity.startActivityForResult(intent, 1024);
        // Zero enter and exit animation resources suppress the window transition for this launch.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Returns a new list on each call, so callers may change it freely. Any app with a receiver
     * for one of these actions is treated as able to start itself. Callers mark a boot start when
     * an action contains BOOT_COMPLETED and a background start for every other action. An action
     * that appears more than once is queried once per entry; the callers merge repeated packages
     * and receivers, so the result stays the same.
     */
    public static List<String> getAutoStartIntentList() {
        List<String> intentList = new ArrayList<String>();
        // Both boot actions contain the BOOT_COMPLETED substring that getAutoStartList checks, so
        // a receiver for either one sets the boot flag.
        intentList.add("android.intent.action.PRE_BOOT_COMPLETED");
        intentList.add("android.intent.action.BOOT_COMPLETED");
        intentList.add("android.net.conn.CONNECTIVITY_CHANGE");
        intentList.add("android.intent.action.AIRPLANE_MODE");
        intentList.add("android.intent.action.BATTERY_CHANGED");
        intentList.add("android.intent.action.BATTERY_LOW");
        intentList.add("android.intent.action.BATTERY_OKAY");
        intentList.add("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        intentList.add("android.intent.action.CONFIGURATION_CHANGED");
        intentList.add("android.intent.action.LOCALE_CHANGED");
        intentList.add("android.intent.action.DATE_CHANGED");
        intentList.add("android.intent.action.DEVICE_STORAGE_LOW");
        intentList.add("android.intent.action.DEVICE_STORAGE_OK");
        intentList.add("android.intent.action.GTALK_CONNECTED");
        intentList.add("android.intent.action.GTALK_DISCONNECTED");
        intentList.add("android.intent.action.HEADSET_PLUG");
        intentList.add("android.intent.action.INPUT_METHOD_CHANGED");
        intentList.add("android.intent.action.MANAGE_PACKAGE_STORAGE");
        intentList.add("android.intent.action.CAMERA_BUTTON");
        intentList.add("android.intent.action.MEDIA_BUTTON");
        intentList.add("android.intent.action.MEDIA_BAD_REMOVAL");
        intentList.add("android.intent.action.MEDIA_CHECKING");
        intentList.add("android.intent.action.MEDIA_EJECT");
        intentList.add("android.intent.action.MEDIA_MOUNTED");
        intentList.add("android.intent.action.MEDIA_NOFS");
        intentList.add("android.intent.action.MEDIA_REMOVED");
        intentList.add("android.intent.action.MEDIA_SCANNER_FINISHED");
        intentList.add("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intentList.add("android.intent.action.MEDIA_SCANNER_STARTED");
        intentList.add("android.intent.action.MEDIA_SHARED");
        intentList.add("android.intent.action.MEDIA_UNMOUNTABLE");
        intentList.add("android.intent.action.MEDIA_UNMOUNTED");
        intentList.add("android.intent.action.NEW_OUTGOING_CALL");
        intentList.add("android.intent.action.PACKAGE_ADDED");
        intentList.add("android.intent.action.PACKAGE_CHANGED");
        intentList.add("android.intent.action.PACKAGE_DATA_CLEARED");
        intentList.add("android.intent.action.PACKAGE_INSTALL");
        intentList.add("android.intent.action.PACKAGE_REMOVED");
        intentList.add("android.intent.action.PACKAGE_REPLACED");
        intentList.add("android.intent.action.PACKAGE_RESTARTED");
        intentList.add("android.intent.action.PROVIDER_CHANGED");
        intentList.add("android.intent.action.REBOOT");
        intentList.add("android.intent.action.SCREEN_OFF");
        intentList.add("android.intent.action.SCREEN_ON");
        intentList.add("android.intent.action.TIMEZONE_CHANGED");
        intentList.add("android.intent.action.TIME_SET");
        intentList.add("android.intent.action.TIME_TICK");
        intentList.add("android.intent.action.UID_REMOVED");
        intentList.add("android.intent.action.UMS_CONNECTED");
        intentList.add("android.intent.action.UMS_DISCONNECTED");
        intentList.add("android.intent.action.USER_PRESENT");
        intentList.add("android.intent.action.WALLPAPER_CHANGED");
        intentList.add("android.intent.action.ACTION_POWER_CONNECTED");
        intentList.add("android.intent.action.ACTION_POWER_DISCONNECTED");
        intentList.add("android.intent.action.ACTION_SHUTDOWN");
        intentList.add("android.intent.action.DOCK_EVENT");
        intentList.add("android.intent.action.ANR");
        intentList.add("android.intent.action.EVENT_REMINDER");
        intentList.add("android.accounts.LOGIN_ACCOUNTS_CHANGED");
        intentList.add("android.intent.action.STATISTICS_REPORT");
        intentList.add("android.intent.action.MASTER_CLEAR");
        intentList.add("com.android.sync.SYNC_CONN_STATUS_CHANGED");
        intentList.add("android.bluetooth.headset.action.STATE_CHANGED");
        intentList.add("android.intent.action.PROXY_CHANGE");
        intentList.add("android.search.action.SETTINGS_CHANGED");
        intentList.add("android.search.action.SEARCHABLES_CHANGED");
        intentList.add("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
        intentList.add("android.intent.action.DOWNLOAD_COMPLETED");
        intentList.add("android.location.PROVIDERS_CHANGED");
        intentList.add("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION");
        intentList.add("android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION");
        intentList.add("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE");
        intentList.add("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE");
        intentList.add("android.app.action.ACTION_PASSWORD_CHANGED");
        intentList.add("android.app.action.ACTION_PASSWORD_FAILED");
        intentList.add("android.app.action.ACTION_PASSWORD_SUCCEEDED");
        intentList.add("android.app.action.DEVICE_ADMIN_DISABLED");
        intentList.add("android.app.action.DEVICE_ADMIN_DISABLE_REQUESTED");
        intentList.add("android.app.action.DEVICE_ADMIN_ENABLED");
        intentList.add("android.app.action.ACTION_PASSWORD_EXPIRING");
        intentList.add("com.android.launcher.action.INSTALL_SHORTCUT");
        intentList.add("com.android.launcher.action.UNINSTALL_SHORTCUT");
        intentList.add("com.android.camera.NEW_PICTURE");
        intentList.add("android.net.conn.BACKGROUND_DATA_SETTING_CHANGED");
        intentList.add("android.intent.action.PHONE_STATE");
        intentList.add("android.intent.action.SERVICE_STATE");
        intentList.add("android.intent.action.ANY_DATA_STATE");
        intentList.add("android.intent.action.SIG_STR");
        intentList.add("android.intent.action.DATA_CONNECTION_FAILED");
        intentList.add("android.intent.action.NETWORK_SET_TIME");
        intentList.add("android.intent.action.NETWORK_SET_TIMEZONE");
        intentList.add("android.intent.action.SIM_STATE_CHANGED");
        intentList.add("android.provider.Telephony.SIM_FULL");
        intentList.add("android.provider.Telephony.SMS_RECEIVED");
        intentList.add("android.intent.action.DATA_SMS_RECEIVED");
        intentList.add("android.provider.Telephony.SMS_REJECTED");
        intentList.add("android.provider.Telephony.WAP_PUSH_RECEIVED");
        intentList.add("android.provider.Telephony.SECRET_CODE");
        intentList.add("android.provider.Telephony.SPN_STRINGS_UPDATED");
        intentList.add("android.net.wifi.WIFI_STATE_CHANGED");
        intentList.add("android.net.wifi.NETWORK_IDS_CHANGED");
        intentList.add("android.net.wifi.RSSI_CHANGED");
        intentList.add("android.net.wifi.SCAN_RESULTS");
        intentList.add("android.net.wifi.STATE_CHANGE");
        intentList.add("android.net.wifi.supplicant.CONNECTION_CHANGE");
        intentList.add("android.net.wifi.supplicant.STATE_CHANGE");
        intentList.add("android.media.RINGER_MODE_CHANGED");
        intentList.add("android.media.VIBRATE_SETTING_CHANGED");
        intentList.add("android.media.AUDIO_BECOMING_NOISY");
        intentList.add("android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
        intentList.add("android.speech.tts.engine.TTS_DATA_INSTALLED");
        intentList.add("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        intentList.add("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        intentList.add("android.bluetooth.adapter.action.LOCAL_NAME_CHANGED");
        intentList.add("android.bluetooth.adapter.action.SCAN_MODE_CHANGED");
        intentList.add("android.bluetooth.adapter.action.STATE_CHANGED");
        intentList.add("android.bluetooth.device.action.PAIRING_REQUEST");
        intentList.add("android.bluetooth.device.action.PAIRING_CANCEL");
        intentList.add("android.bluetooth.device.action.ACL_CONNECTED");
        intentList.add("android.bluetooth.device.action.ACL_DISCONNECTED");
        intentList.add("android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED");
        intentList.add("android.bluetooth.device.action.BOND_STATE_CHANGED");
        intentList.add("android.bluetooth.device.action.CLASS_CHANGED");
        intentList.add("android.bluetooth.device.action.FOUND");
        intentList.add("android.bluetooth.device.action.NAME_CHANGED");
        intentList.add("android.bluetooth.devicepicker.action.DEVICE_SELECTED");
        intentList.add("android.bluetooth.devicepicker.action.LAUNCH");
        intentList.add("android.bluetooth.headset.action.AUDIO_STATE_CHANGED");
        intentList.add("android.bluetooth.headset.action.STATE_CHANGED");
        intentList.add("android.bluetooth.a2dp.action.SINK_STATE_CHANGED");
        intentList.add("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGE");
        intentList.add("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED");
        intentList.add("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED");
        intentList.add("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
        intentList.add("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        intentList.add("android.bluetooth.headset.action.VENDOR_SPECIFIC_HEADSET_EVENT");
        intentList.add("android.bluetooth.a2dp.intent.action.SINK_STATE_CHANGED");
        intentList.add("android.bluetooth.intent.action.DISCOVERY_COMPLETED");
        intentList.add("android.bluetooth.intent.action.DISCOVERY_STARTED");
        intentList.add("android.bluetooth.intent.action.HEADSET_STATE_CHANGED");
        intentList.add("android.bluetooth.intent.action.NAME_CHANGED");
        intentList.add("android.bluetooth.intent.action.PAIRING_REQUEST");
        intentList.add("android.bluetooth.intent.action.PAIRING_CANCEL");
        intentList.add("android.bluetooth.intent.action.REMOTE_DEVICE_CONNECTED");
        intentList.add("android.bluetooth.intent.action.REMOTE_DEVICE_DISAPPEARED");
        intentList.add("android.bluetooth.intent.action.REMOTE_DEVICE_DISCONNECTED");
        intentList.add("android.bluetooth.intent.action.REMOTE_DEVICE_DISCONNECT_REQUESTED");
        intentList.add("android.bluetooth.intent.action.REMOTE_DEVICE_FOUND");
        intentList.add("android.bluetooth.intent.action.REMOTE_NAME_FAILED");
        intentList.add("android.bluetooth.intent.action.REMOTE_NAME_UPDATED");
        intentList.add("android.bluetooth.intent.action.BLUETOOTH_STATE_CHANGED");
        intentList.add("android.bluetooth.intent.action.BOND_STATE_CHANGED_ACTION");
        intentList.add("android.bluetooth.intent.action.HEADSET_ADUIO_STATE_CHANGED");
        intentList.add("android.bluetooth.intent.action.SCAN_MODE_CHANGED");
        intentList.add("android.bluetooth.intent.action.BONDING_CREATED");
        intentList.add("android.bluetooth.intent.action.BONDING_REMOVED");
        intentList.add("android.bluetooth.intent.action.DISABLED");
        intentList.add("android.bluetooth.intent.action.ENABLED");
        intentList.add("android.bluetooth.intent.action.MODE_CHANGED");
        intentList.add("android.bluetooth.intent.action.REMOTE_ALIAS_CHANGED");
        intentList.add("android.bluetooth.intent.action.REMOTE_ALIAS_CLEARED");
        return intentList;
    }

    /**
     * Get the auto start app list
     */
    public static AutoStartApps getAutoStartList(Context context, IconCache iconCache) {
        // Works in two passes. First, every receiver of every listed action is gathered under one
        // AutoStartApp per package. Then each package's enabled state is computed from the
        // receivers gathered for it. This app and the packages stored in the white-list preference
        // are left out of both passes.
        AutoStartApps result = new AutoStartApps();
        PackageManager packageManager = context.getPackageManager();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                CleanConstant.WhiteList.WHITE_LIST, Context.MODE_PRIVATE);
        // The empty default means nothing is white-listed when the key is missing. The set is only
        // read here, never modified.
        Set<String> ignorePkgNames = sharedPreferences.getStringSet(
                CleanConstant.WhiteList.SELECTED_APP_PACKAGENAME_SET,
                new HashSet<String>());
        if (packageManager != null) {
            List<String> autoStartIntentList = getAutoStartIntentList();
            for (String action : autoStartIntentList) {
                List<ResolveInfo> receiverResolves;
                // An action that makes the query throw is skipped, so one bad action does not end
                // the scan of the others.
                try {
                    Intent intent = new Intent(action);
                    // GET_RESOLVED_FILTER asks for the matching filter on each ResolveInfo, but
                    // only activityInfo is read below.
                    receiverResolves = packageManager.queryBroadcastReceivers(intent,
                            PackageManager.GET_RESOLVED_FILTER);
                } catch (Exception e) {
                    continue;
                }
                for (ResolveInfo resolve : receiverResolves) {
                    String pkgName = resolve.activityInfo.packageName;
                    String receiverName = resolve.activityInfo.name;
                    if (!pkgName.equals(context.getPackageName()) &&
                            !ignorePkgNames.contains(pkgName)) {
                        // The system flag decides which of the two groups holds the package, and
                        // only that group is searched for an existing entry.
                        boolean isSystem = isSystemApp(pkgName);
                        boolean isExist = false;
                        Set<AutoStartApp> autoStartApps = isSystem ?
                                result.getSystemApps() : result.getThirdPartyApps();
                        // A linear search by package name keeps one entry per package. A later
                        // action for the same package only adds receivers that are not yet listed
                        // and sets more flags.
                        for (AutoStartApp app : autoStartApps) {
                            if (app.getPkgName().equals(pkgName)) {
                                isExist = true;
                                if (!app.getComponents().contains(receiverName)) {
                                    app.getComponents().add(receiverName);
                                }
                                // Either boot action sets bootAuto. This continue only moves on to
                                // the next app in the set, so setBackgroundAuto is skipped for
                                // boot actions. For example, BOOT_COMPLETED and then SCREEN_ON for
                                // one package leaves both flags true.
                                if (action.contains("BOOT_COMPLETED")) {
                                    app.setBootAuto(true);
                                    continue;
                                }
                                app.setBackgroundAuto(true);
                            }
                        }
                        // A first sighting creates the entry with its one receiver and sets
                        // exactly one flag, chosen by the same substring test used for existing
                        // entries.
                        if (!isExist) {
                            AutoStartApp app = new AutoStartApp();
                            app.setPkgName(pkgName);
                            app.setSystem(isSystem);
                            app.setComponents(new ArrayList<String>());
                            app.getComponents().add(receiverName);
                            if (action.contains("BOOT_COMPLETED")) {
                                app.setBootAuto(true);
                            } else {
                                app.setBackgroundAuto(true);
                            }
                            // If the application lookup fails, the package is still listed but has
                            // no icon or name.
                            ApplicationInfo applicationinfo = null;
                            try {
                                applicationinfo = packageManager.getApplicationInfo(pkgName, 0);
                            } catch (Exception e) {
                            }
                            if (applicationinfo != null) {
                                // Without an icon cache, neither the icon nor the label is loaded,
                                // so the app name also stays unset.
                                if (iconCache != null) {
                                    app.setIcon(iconCache.getIcon(applicationinfo));
                                    app.setAppName(applicationinfo.loadLabel(packageManager).
                                            toString());
                                }
                            }
                            if (isSystem) {
                                result.getSystemApps().add(app);
                            } else {
                                result.getThirdPartyApps().add(app);
                            }
                        }
                    }
                }
            }
        }
        // The second pass needs the complete receiver lists, which is why it runs only after every
        // action has been scanned.
        if (packageManager != null) {
            // An app counts as enabled when any of its receivers is not disabled
            for (AutoStartApp app : result.getThirdPartyApps()) {
                boolean enabled = false;
                List<String> components = app.getComponents();
                for (String component : components) {
                    int state = packageManager.getComponentEnabledSetting(new ComponentName(
                            app.getPkgName(), component));
                    // getComponentEnabledSetting returns 0 for default and 1 for enabled, and
                    // higher values are the disabled states. For example, receivers with states 2
                    // and 0 make the app enabled, because the second one is at most 1; an app with
                    // no receivers stays not enabled.
                    if (state <= 1) {
                        enabled = true;
                        break;
                    }
                }
                app.setEnabled(enabled);
            }
            // System apps get the same any-receiver check as the third-party group above.
            for (AutoStartApp app : result.getSystemApps()) {
                boolean enabled = false;
                List<String> components = app.getComponents();
                for (String component : components) {
                    int state = packageManager.getComponentEnabledSetting(new ComponentName(
                            app.getPkgName(), component));
                    if (state <= 1) {
                        enabled = true;
                        break;
                    }
                }
                app.setEnabled(enabled);
            }

        }
        // When no package manager is available, both passes are skipped and both groups come back
        // empty.
        return result;
    }

    /**
     * Get the auto start app list
     */
    public static List<String> getAutoStartList(Context context, boolean withSystem) {
        // Scans the same actions but only collects distinct package names in first-seen order.
        // Unlike the other overload, it does not skip this app or white-listed packages. When
        // withSystem is false, packages that isSystemApp flags are dropped.
        List<String> result = new ArrayList<String>();
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            List<String> autoStartIntentList = getAutoStartIntentList();
            for (String action : autoStartIntentList) {
                List<ResolveInfo> receiverResolves;
                try {
                    Intent intent = new Intent(action);
                    receiverResolves = packageManager.queryBroadcastReceivers(intent,
                            PackageManager.GET_RESOLVED_FILTER);
                } catch (Exception e) {
                    // As in the other overload, an action whose query throws is passed over and
                    // the scan goes on.
                    continue;
                }
                for (ResolveInfo resolve : receiverResolves) {
                    String pkgName = resolve.activityInfo.packageName;
                    if (withSystem || !isSystemApp(pkgName)) {
                        // List.contains keeps the names unique at a linear cost for each receiver
                        // checked.
                        if (!result.contains(pkgName)) {
                            result.add(pkgName);
                        }
                    }

                }
            }
        }
        return result;
    }

    /**
     * Returns the package used most recently on API 22 and above, or the first running process on
     * older releases. It returns null when this cannot be determined, or when that first process
     * is this app.
     */
    public static String getForegroundPackageName(Context context) {
        String topPackage = null;
        // From API 22 this app's uid must be allowed the usage-stats app op. Otherwise null is
        // returned without querying, and a missing own package also gives null.
        if (Build.VERSION.SDK_INT >= 22) {// 5.1
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats",
                        applicationInfo.uid, applicationInfo.packageName);
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    return null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
            @SuppressWarnings("WrongConstant")
            UsageStatsManager usageStatsManager = (UsageStatsManager)
                    context.getSystemService("usagestats");
            long endTime = System.currentTimeMillis();
            // The window covers the last 1,000,000 ms, about 16.7 minutes, so only packages with
            // daily usage records reported for that range are candidates.
            long beginTime = endTime - 1000000;
            List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_DAILY, beginTime, endTime);
            if (queryUsageStats != null && queryUsageStats.size() > 0) {
                // Keying by lastTimeUsed lets lastKey pick the newest entry. Entries with the same
                // timestamp overwrite each other, so the one listed later wins. For example, times
                // 100 and 250 select the package used at 250.
                SortedMap<Long, UsageStats> treeMap = new TreeMap<Long, UsageStats>();
                for (UsageStats usageStats : queryUsageStats) {
                    treeMap.put(usageStats.getLastTimeUsed(), usageStats);
                }
                if (!treeMap.isEmpty()) {
                    topPackage = treeMap.get(treeMap.lastKey()).getPackageName();
                }
            }
            return topPackage;
        } else {
            // Before API 22, the first entry of getRunningAppProcesses is taken as the top
            // process. If that entry is this app, null is returned.
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();
            if (!appList.get(0).processName.equals(context.getPackageName())) {
                topPackage = appList.get(0).processName;
            }
            return topPackage;
        }
    }

    /**
     * Load the installed packages
     *
     * @param flags   0, < PackageManager#GET_ACTIVITIES,...>
     */
    public static List<PackageInfo> getInstalledPackages(Context context, int flags) {
        // Gets the package names by running the pm shell command, then loads each one from the
        // package manager with the caller's flags.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = new ArrayList<PackageInfo>();
        BufferedReader bufferedReader = null;
        try {
            Process exec = Runtime.getRuntime().exec("pm list packages");
            bufferedReader = new BufferedReader(new InputStreamReader(
                    exec.getInputStream()));
            String str = null;
            while ((str = bufferedReader.readLine()) != null) {
                // Each output line has the form package:name, so the name is the text after the
                // first colon. A line without a colon is used whole, because indexOf returns -1
                // and the substring starts at 0.
                String pkg = str.substring(str.indexOf(':') + 1);
                // A name that cannot be loaded throws, which ends the loop. The caller then gets
                // the packages read so far rather than an exception.
                PackageInfo packageInfo = packageManager.getPackageInfo(pkg, flags);
                packageInfos.add(packageInfo);
            }
            // Waiting for the process only after its output has been drained means the child is
            // never blocked writing to a full pipe while this thread waits.
            exec.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is closed on every path, including after an exception part way through
            // the listing.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                    bufferedReader = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return packageInfos;
    }

    /**
     * Turns the merged process list into ProcessInfo entries with label, pid and CPU times, then
     * adds packages seen only through running services. This app and the packages in both
     * IgnoreListManager lists are skipped in both passes.
     */
    public static List<ProcessInfo> getRunningApp(Context context) {
        List<ProcessInfo> taskList = new ArrayList<ProcessInfo>();
        ActivityManager mActivityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<AndroidProcess> processes = getRunningAppProcesses(context);
        int pid;
        String pkgName;
        // Records the packages already reported. Only the service pass checks it, so a package
        // reported through a process is not added again from its services.
        Set<String> pkgNames = new HashSet<String>();
        PackageManager packageManager = context.getPackageManager();
        for (AndroidProcess process : processes) {
            pid = process.getPid();
            try {
                pkgName = process.getPackageName();
                // A name the package manager does not know throws NameNotFoundException, and that
                // process is skipped without a trace.
                ApplicationInfo applicationinfo = packageManager.getApplicationInfo(pkgName,
                        0);
                ProcessInfo processInfo = new ProcessInfo();
                if (pkgName.equals(context.getPackageName())) {
                    continue;
                }
                if (!IgnoreListManager.getMustIgnoreSysPkg().contains(pkgName)
                        && !IgnoreListManager.getIgnoreDotCPkg().contains(pkgName)) {
                    processInfo.setProcess_PackgeName(pkgName);
                    processInfo.setProcess_Name((applicationinfo.loadLabel(packageManager)
                            .toString()));
                    processInfo.setProcess_id(pid);
                    // Each entry captures total CPU time and its own process's CPU time at the
                    // moment it is built. Both values come from CPUManager.
                    processInfo.setTotalCpuTime(CPUManager.getTotalCpuTime());
                    processInfo.setAppCpuTime(CPUManager.getAppCpuTime(pid));
                    pkgNames.add(pkgName);
                    taskList.add(processInfo);
                    continue;
                }
            } catch (PackageManager.NameNotFoundException e) {
            } catch (Exception e) {
                // Any exception other than a missing package ends the whole process pass. The
                // entries built so far are kept, and the service pass still runs.
                e.printStackTrace();
                break;
            }
        }

        // At most 10000 services are requested, and the pid recorded is that of the process
        // hosting each service.
        List<ActivityManager.RunningServiceInfo> serviceInfoList = mActivityManager.getRunningServices(10000);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : serviceInfoList) {
            pid = runningServiceInfo.pid;
            pkgName = runningServiceInfo.service.getPackageName();
            // Services of this app, and of packages already reported, are skipped before the
            // ignore lists are checked.
            if (pkgName.equals(context.getPackageName()) || pkgNames.contains(pkgName)) {
                continue;
            }
            if (!IgnoreListManager.getMustIgnoreSysPkg().contains(pkgName)
                    && !IgnoreListManager.getIgnoreDotCPkg().contains(pkgName)) {
                try {
                    ApplicationInfo applicationinfo = packageManager.getApplicationInfo(
                            pkgName, 0);
                    ProcessInfo processInfo = new ProcessInfo();
                    processInfo.setProcess_Name(applicationinfo.loadLabel(packageManager)
                            .toString());
                    processInfo.setProcess_PackgeName(pkgName);
                    processInfo.setProcess_id(pid);
                    processInfo.setTotalCpuTime(CPUManager.getTotalCpuTime());
                    processInfo.setAppCpuTime(CPUManager.getAppCpuTime(pid));
                    pkgNames.add(pkgName);
                    taskList.add(processInfo);
                    continue;
                } catch (PackageManager.NameNotFoundException e) {
                } catch (Exception e) {
                    // As in the process pass, an unexpected exception ends this loop but keeps the
                    // list built so far.
                    e.printStackTrace();
                    break;
                }
            }
        }
        return taskList;
    }

    /**
     * <p>
     * Gets the list of running application processes. Does not require any
     * specific permissions. Uses the proc filesystem to get the processes.
     * </p>
     *
     */
    public static List<AndroidAppProcess> getRunningAppProcesses() {
        // Each numeric directory under /proc names a pid. AndroidAppProcess reads that process's
        // files and throws for processes that are not apps or cannot be read, and those are
        // dropped. A null directory listing gives an empty list.
        List<AndroidAppProcess> processes = new ArrayList<AndroidAppProcess>();

        File[] files = new File("/proc").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    int pid;
                    try {
                        // Non-numeric entries such as self fail to parse and are skipped.
                        pid = Integer.parseInt(file.getName());
                    } catch (NumberFormatException e) {
                        continue; // Not a process folder.
                    }
                    try {
                        AndroidAppProcess process = new AndroidAppProcess(pid);
                        processes.add(process);
                    } catch (AndroidAppProcess.NotAndroidAppProcessException e) {
                        // Can't read into process.

                    } catch (IOException e) {
                        // Can't read process.

                    }
                }
            }
        }
        return processes;
    }

    /**
     * @description Get the running process
     */
    public static List<AndroidProcess> getRunningAppProcesses(Context context) {
        // Results are keyed by name, so the three sources below merge without duplicates, and a
        // later source replaces an earlier entry under the same key. Each later source runs only
        // while containThirdApps finds no name outside this app.
        Map<String, AndroidProcess> result = new HashMap<String, AndroidProcess>();
        // The first source is used only up to API 21. Its entries are keyed by process name, and
        // this app's main process is left out.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager manager = (ActivityManager) context.
                    getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos =
                    manager.getRunningAppProcesses();
            if (runningAppProcessInfos != null && runningAppProcessInfos.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo process : runningAppProcessInfos) {
                    if (!context.getPackageName().equals(process.processName)) {
                        result.put(process.processName, new AndroidProcess(process.pid,
                                process.processName));
                    }
                }
            }
        }

        // Can`t find third apps using ActivityManager.getRunningAppProcesses().
        // Let`s try find using ProcessLister
        if (!containThirdApps(context, result.keySet()) && Build.VERSION.SDK_INT <= 23) {
            try {
                List<AndroidAppProcess> list = AndroidProcesses.getRunningAppProcesses();
                if (list == null || list.size() == 0) {
                    list = AppManager.getRunningAppProcesses();
                }
                for (AndroidAppProcess p : list) {
                    if (!context.getPackageName().equals(p.getPackageName())) {
                        result.put(p.getPackageName(),
                                new AndroidProcess(p.pid, p.getPackageName()));
                    }
                }
            } catch (Exception e) {
                // A failure here is printed, and the entries added before it stay in the map.
                e.printStackTrace();
            }
        }

        // Nothing help. Let`s try using ActivityManager.getRunningServices();
        if (!containThirdApps(context, result.keySet())) {
            // The third source asks for every running service and keeps the first service seen for
            // each pid, keyed by its process name. Only a process named exactly like this app's
            // package is skipped.
            List<ActivityManager.RunningServiceInfo> runningServiceInfos = ((ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getRunningServices(Integer.MAX_VALUE);
            if (runningServiceInfos != null) { // this should never be null...
                Set<Integer> pids = new HashSet<Integer>();
                for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfos) {
                    if (!context.getPackageName().equals(serviceInfo.process) &&
                            !pids.contains(serviceInfo.pid)) {
                        pids.add(serviceInfo.pid);
                        result.put(serviceInfo.process,
                                new AndroidProcess(serviceInfo.pid, serviceInfo.process));
                    }
                }

            }
        }
        // HashMap iteration order is unspecified, so callers receive the processes in no fixed
        // order.
        return new ArrayList<AndroidProcess>(result.values());
    }

    /**
     * Get running auto start list
     */
    public static List<String> getRunningAutoStarts(Context context, boolean withSystem) {
        // Narrows the launchable running packages to non-system ones unless withSystem is true,
        // and drops repeated names while keeping first-seen order.
        List<String> result = new ArrayList<String>();
        List<String> autoStarts = getRunningTaskList(context);
        for (String pkg : autoStarts) {
            if (withSystem || !isSystemApp(pkg)) {
                if (!result.contains(pkg)) {
                    result.add(pkg);
                }
            }
        }
        return result;
    }

    /**
     * Returns the package names from getRunningAppProcesses whose package has a launch intent. A
     * package may appear more than once when several of its processes are listed.
     */
    public static List<String> getRunningTaskList(Context context) {
        List<String> result = new ArrayList<String>();
        PackageManager pm = context.getPackageManager();
        List<AndroidProcess> list = getRunningAppProcesses(context);
        if (list != null) {
            for (AndroidProcess processInfo : list) {
                // getLaunchIntentForPackage returns null for packages without a launchable
                // activity, which removes them from the result.
                if (pm.getLaunchIntentForPackage(processInfo.getPackageName()) != null) {
                    result.add(processInfo.getPackageName());
                }
            }
        }
        return result;
    }

    /**
     * Check for super user privileges
     */
    public static boolean grantSuperUserByRootTools() {
        // Delegates to ShellUtils.checkRootPermission. Callers treat true as leave to send the
        // root shell commands that follow.
        return ShellUtils.checkRootPermission();
    }

    /**
     * Reads the flags through the CleanAgent application context, so that singleton must be set up
     * first. FLAG_SYSTEM has the value 1, which is why comparing the masked flags with 1 works. A
     * null or empty name, or any lookup error such as an uninstalled package, gives false.
     */
    public static boolean isSystemApp(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager pm = CleanAgent.getInstance().getAppContext().getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Asks the system to kill the package's background processes, which needs the
     * KILL_BACKGROUND_PROCESSES permission. Empty or null names are ignored.
     */
    public static void killApp(Context context, String pkgName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (!TextUtils.isEmpty(pkgName)) {
            am.killBackgroundProcesses(pkgName);
        }
    }

    /**
     * Load the app`s package name
     */
    public static Set<String> loadAppPkgNames(Context context) {
        // Collects every package that has at least one launcher activity. The set merges packages
        // that declare several of them.
        Set<String> appPkgNames = new HashSet<String>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String packageName = resolveInfo.activityInfo.packageName;
            appPkgNames.add(packageName);
        }
        return appPkgNames;
    }

    /**
     * Root kill App
     */
    public static void rootKillApp(String pkgName) {
        // Runs am force-stop through a root shell with the name quoted. A null name becomes the
        // literal text null through String.valueOf, and the shell result is not checked.
        String command = "am force-stop " + quoteShellArg(String.valueOf(pkgName));
        ShellUtils.execCommand(command, true);
    }

    /**
     * Wraps the argument in single quotes and rewrites each embedded quote as close-quote, escaped
     * quote, reopen, so the shell reads the text literally. For example, ab'c becomes 'ab'\''c'.
     */
    private static String quoteShellArg(String arg) {
        return "'" + arg.replace("'", "'\\''") + "'";
    }

}
