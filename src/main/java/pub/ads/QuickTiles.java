/*
 * Builds and keeps the lists behind a quick-access tile panel: built-in setting tiles identified
 * by prefixed ids, launcher apps, and recently used apps. Launcher apps and default tiles are
 * loaded on first request into static caches; pushRecentApp and removeCachedApp replace the
 * launcher cache with new lists. A saved ordering is stored in SharedPreferences as a JSON array
 * of package names and resolved back against a source list. bindIcons ties each built-in tile to a
 * level updater, and performShortcut carries out a tap by launching the tile's intent or, without
 * one, changing the matching setting.
 */
package pub.ads;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.provider.Settings;

import com.FallbackActivity;
import com.lorvalor.layout.ExpandableLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class QuickTiles {

    /**
     * Ids that start with this prefix count as internal shortcuts: isInternalShortcut tests for
     * it, and removeSpecialTiles drops such entries before lists are saved or extended.
     */
    public static final String specialPrefix = ConstantsHolder.encryptedValue46;

    /**
     * appPrefix and flashlightPrefix both start with specialPrefix, so ids built from them are
     * also treated as internal shortcuts.
     */
    public static final String appPrefix = specialPrefix + ConstantsHolder.encryptedValue47;

    public static final String flashlightPrefix = specialPrefix + ConstantsHolder.encryptedValue48;

    /**
     * Each built-in tile id below is tilePrefix followed by its own suffix; bindIcons and
     * performShortcut recognise a tile by comparing its package name with these ids.
     */
    public static final String tilePrefix = ConstantsHolder.encryptedValue49;

    public static final String bluetoothId = tilePrefix + ConstantsHolder.encryptedValue50;
    public static final String doNotDisturbId = tilePrefix + ConstantsHolder.encryptedValue51;
    public static final String syncId = tilePrefix + ConstantsHolder.encryptedValue52;
    public static final String screenRotationId = tilePrefix + ConstantsHolder.encryptedValue53;
    public static final String wifiId = tilePrefix + ConstantsHolder.encryptedValue54;
    public static final String cameraId = tilePrefix + ConstantsHolder.encryptedValue55;
    public static final String ringerId = tilePrefix + ConstantsHolder.encryptedValue56;
    public static final String mobileDataId = tilePrefix + ConstantsHolder.encryptedValue57;
    public static final String toggleCallbackId = tilePrefix + ConstantsHolder.encryptedValue58;
    public static final String launcherAppId = tilePrefix + ConstantsHolder.encryptedValue59;
    public static final String gpsId = tilePrefix + ConstantsHolder.encryptedValue60;
    public static final String brightnessId = tilePrefix + ConstantsHolder.encryptedValue61;
    public static final String alarmId = tilePrefix + ConstantsHolder.encryptedValue62;

    /**
     * Filled on the first getLauncherApps call. pushRecentApp and removeCachedApp swap in a new
     * list instead of editing this one in place, so a list already handed to a caller is not
     * changed under it.
     */
    private static List<AppInfo2> launcherAppsCache;
    /**
     * Holds the list from buildDefaultTiles after the first getDefaultTiles call.
     */
    private static List<AppInfo2> recentAppsCache;

    private static final HashMap<String, CharSequence> labelCache = new HashMap<String, CharSequence>();

    public static final String airplaneId = tilePrefix + ConstantsHolder.encryptedValue63;
    public static final String settingsId = tilePrefix + ConstantsHolder.encryptedValue64;
    public static final String calendarId = tilePrefix + ConstantsHolder.encryptedValue65;

    /**
     * Six intervals, from 30 s (30000 ms) to one day (86400000 ms). The sync tile's tap passes
     * them to cycleTimeout, and SyncLevelUpdater maps the current value back to an index with
     * findTimeoutIndex.
     */
    static final long[] syncIntervalsMs = {30000, 60000, 120000, 300000, 600000, 86400000};
    /**
     * Four brightness steps, 85 apart, from 0 to 255. The brightness tile cycles through them, and
     * BrightnessStepLevelUpdater finds the current one.
     */
    static final int[] brightnessLevels = {0, 85, 170, 255};
    /**
     * Fractions of the maximum volume. scale combines them with getMaxVolume into the steps that
     * the mobileDataId tile's tap cycles and that BrightnessLevelUpdater shows.
     */
    static final float[] stepLevels = {0f, 0.33f, 0.66f, 1f};

    /**
     * The default tiles are built only on the first call. Later calls return the same list object,
     * so a change made to it by one caller is seen by all of them.
     */
    public static List<AppInfo2> getDefaultTiles(Context context) {
        return recentAppsCache != null ? recentAppsCache : (recentAppsCache = buildDefaultTiles(context));
    }

    /**
     * Picks nine tiles from currentOrder in a fixed sequence. An id missing from currentOrder
     * leaves a null slot instead of being skipped, so the result always has nine entries and
     * callers must allow for nulls.
     */
    public static List<AppInfo2> getOrderedTiles(Context context, List<AppInfo2> currentOrder) {
        List<AppInfo2> result = new ArrayList<AppInfo2>();
        result.add(QuickTiles.findByPackage(currentOrder, brightnessId));
        result.add(QuickTiles.findByPackage(currentOrder, ringerId));
        result.add(QuickTiles.findByPackage(currentOrder, mobileDataId));
        result.add(QuickTiles.findByPackage(currentOrder, cameraId));
        result.add(QuickTiles.findByPackage(currentOrder, screenRotationId));
        result.add(QuickTiles.findByPackage(currentOrder, toggleCallbackId));
        result.add(QuickTiles.findByPackage(currentOrder, wifiId));
        result.add(QuickTiles.findByPackage(currentOrder, gpsId));
        result.add(QuickTiles.findByPackage(currentOrder, launcherAppId));
        return result;
    }

    /**
     * Null input gives null. Null entries and entries without a package name are skipped, so the
     * result can be shorter than the list.
     */
    public static List<String> getPackageNames(List<AppInfo2> list) {
        if (list == null) {
            return null;
        }
        List<String> result = new ArrayList<String>();
        for (AppInfo2 entry : list) {
            if (entry != null && entry.getPackageName() != null) {
                result.add(entry.getPackageName());
            }
        }
        return result;
    }

    /**
     * The source intent is copied before the new-task flag is added, so the caller's intent is
     * left unchanged.
     */
    public static Intent newTaskIntent(Intent source, boolean newTask) {
        Intent result = new Intent(source);
        if (newTask) {
            result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return result;
    }

    /**
     * Builds an explicit intent for one activity with no flags. A caller starting it from a
     * non-activity context must add FLAG_ACTIVITY_NEW_TASK itself, for example through
     * newTaskIntent.
     */
    public static Intent componentIntent(String packageName, String component) {
        Intent result = new Intent();
        result.setComponent(new ComponentName(packageName, component));
        return result;
    }

    /**
     * Lists the launcher activities of every other package, ordered by their package's last update
     * time with the newest first. If no activity matches, the result is an empty list.
     */
    public static List<AppInfo2> loadLauncherApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> matches = pm.queryIntentActivities(i, 0);
        List<AppInfo2> result = new ArrayList<AppInfo2>();
        if (matches != null && matches.size() > 0) {
            // Name-to-PackageInfo map for PackageUpdateComparator. If getInstalledPackages fails,
            // it gives an empty list; every lookup then misses, all entries tie, and the stable
            // sort keeps the order from queryIntentActivities.
            List<PackageInfo> installed = getInstalledPackages(context);
            HashMap<String, PackageInfo> hashMap = new HashMap<String, PackageInfo>();
            if (installed != null) {
                for (PackageInfo info : installed) {
                    if (info != null) {
                        hashMap.put(info.packageName, info);
                    }
                }
            }
            // Activities of this app itself are left out of the result.
            final String appPackageName = context.getPackageName();
            Collections.sort(matches, new PackageUpdateComparator(hashMap));
            for(ResolveInfo info : matches) {
                String packageName = info.activityInfo.packageName;
                if (!appPackageName.equals(packageName)) {
                    AppInfo2 ai = new AppInfo2();
                    ai.setPackageName(packageName);
                    ai.setResolveInfo(info);
                    result.add(ai);
                }
            }
        }
        return result;
    }

    /**
     * Returns null when nothing is stored under key. Returns an empty list when the stored string
     * is not a JSON array. Otherwise returns the entries of sourceList in the saved order, and
     * saved names not found in sourceList are dropped. A null sourceList therefore gives an empty
     * list.
     */
    public static List<AppInfo2> loadSavedApps(Context context, String prefName, String key, List<AppInfo2> sourceList) {
        List<AppInfo2> saved = new ArrayList<AppInfo2>();
        SharedPreferences prefs = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        try {
            String string = prefs.getString(key, null);
            if (string != null) {
                JSONArray jsonArray = new JSONArray(string);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String packageName = jsonArray.optString(i);

                    AppInfo2 entry = findByPackage(sourceList, packageName);
                    if (entry != null) {
                        saved.add(entry);
                    }
                }
                return saved;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return saved;
        }
        return null;
    }

    /**
     * Returns null before Lollipop, and also when the usage query gives null or throws, for
     * example when the service is missing. resolveTiles then falls back to loadRecentTasks.
     */
    public static List<AppInfo2> loadUsageRecentApps(Context context, List<AppInfo2> sourceList) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        List<AppInfo2> saved = new ArrayList<AppInfo2>();
        try {
            UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            final long currentTimeMillis = System.currentTimeMillis();
            // The query window is the last day, AlarmManager.INTERVAL_DAY, up to now.
            List<UsageStats> list = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, currentTimeMillis - AlarmManager.INTERVAL_DAY, currentTimeMillis);
            if (list != null) {
                // Sorted newest use first, so the first twelve packages that match come from the
                // most recently used apps.
                Collections.sort(list, new LastUsedComparator());
                final String appPackageName = context.getPackageName();
                for (UsageStats stats : list) {
                    String packageName = stats.getPackageName();
                    // Skips this app and any package already added, so a package that appears in
                    // several stats entries is listed once.
                    if (!appPackageName.equals(packageName) && findByPackage(saved, packageName) == null) {
                        AppInfo2 entry = findByPackage(sourceList, packageName);
                        if (entry != null) {
                            saved.add(entry);
                        }
                        // The cap is checked only after a new package has been considered, so at
                        // most 12 entries are returned.
                        if (saved.size() >= 12) {
                            break;
                        }
                    }
                }
                return saved;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Drops internal shortcuts from a copy of tiles. It then appends one extra entry with the
     * given id only while fewer than maxCount remain. For example, maxCount 12 with 11 regular
     * tiles gives 12 entries, and with 12 regular tiles it adds nothing.
     */
    public static List<AppInfo2> withExtraEntry(Context context, List<AppInfo2> tiles, int maxCount, String packageName) {
        List<AppInfo2> resultList = removeSpecialTiles(new ArrayList<AppInfo2>(tiles));
        if (resultList.size() < maxCount) {
            resultList.add(new AppInfo2(packageName, DrawableRes.iconLabel, context
                    .getString(IdRes.viewLabel)));
        }
        return resultList;
    }

    /**
     * Keeps the first entry for each package name and drops null entries. findByPackage never
     * matches a null name, so every entry with a null package name is kept. Each lookup scans the
     * result built so far, so the cost grows with the square of the list size.
     */
    public static List<AppInfo2> removeDuplicates(List<AppInfo2> list) {
        List<AppInfo2> resultList = new ArrayList<AppInfo2>(list.size());
        for (AppInfo2 source : list) {
            if (source != null && findByPackage(resultList, source.getPackageName()) == null) {
                resultList.add(source);
            }
        }
        return resultList;
    }

    /**
     * Returns a subList view, not a copy, so a structural change to the source list invalidates
     * it. An n larger than the size keeps the whole list; a negative n throws.
     */
    public static List<AppInfo2> firstN(List<AppInfo2> list, int n) {
        return list == null ? null : list.subList(0, Math.min(n, list.size()));
    }

    /**
     * The result follows desiredOrdering, not the order of apps. Names not found are dropped, and
     * a name repeated in desiredOrdering adds the same entry twice.
     */
    public static List<AppInfo2> filterByNames(List<AppInfo2> apps, List<String> desiredOrdering) {
        if (apps == null || desiredOrdering == null) {
            return null;
        }
        final List<AppInfo2> result = new ArrayList<AppInfo2>(desiredOrdering.size());
        for (String packageName : desiredOrdering) {
            AppInfo2 entry = findByPackage(apps, packageName);
            if (entry != null) {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * The label is resolved from resources once, when the entry is created, and stored as a
     * string.
     */
    public static AppInfo2 newEntry(Resources res, String id, int labelId, int iconId, Intent intent) {
        AppInfo2 entry = new AppInfo2();
        entry.setPackageName(id);
        entry.setLabel(res.getString(labelId));
        entry.setIconResId(iconId);
        entry.setLaunchIntent(intent);
        return entry;
    }

    /**
     * Linear search. A null list or null name gives null, and when several entries share a name
     * the first one wins.
     */
    public static AppInfo2 findByPackage(List<AppInfo2> list, String packageName) {
        if (list != null && packageName != null) {
            for (AppInfo2 entry : list) {
                if (entry != null && packageName.equals(entry.getPackageName())) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Moves packageName to the front of the cached launcher list as a new entry holding its label
     * and launch intent. Nothing happens if the cache was never loaded, if the package lookup
     * throws, or if the package has no launch intent. In those cases the cache keeps its old list,
     * including any entry the package already had.
     */
    public static void pushRecentApp(Context context, String packageName) {
        final List<AppInfo2> oldList = launcherAppsCache;
        if (oldList != null) {
            try {
                final List<AppInfo2> resultList = removeByPackage(oldList, packageName);
                PackageManager packageManager = context.getPackageManager();
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed; the catch below swallows it and leaves the cache unchanged.
                String label = StringUtils.asString(packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager));
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    AppInfo2 entry = new AppInfo2();
                    entry.setLabel(label);
                    entry.setPackageName(packageName);
                    entry.setLaunchIntent(intent);
                    resultList.add(0, entry);
                    launcherAppsCache = resultList;
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Attaches a level updater to the view for each recognised tile id. Ids not listed here, such
     * as the launcher, camera, alarm, settings and calendar tiles, get no updater. Every updater
     * except the toggle one is driven by the shared SystemSettingsMonitor instance.
     */
    public static void bindIcons(final Context context, IconView view, AppInfo2 ai, ExpandableLayout actionLayout) {
        String packageName = ai.getPackageName();
        if (toggleCallbackId.equals(packageName) && actionLayout != null) {
            // The toggle tile follows the action layout's state instead of a system setting, so
            // its icon reflects whether that layout reports success.
            ViewBinder.bind(view, actionLayout.getState(), new ToggleLevelUpdater(view));
        }
        if (QuickTiles.doNotDisturbId.equals(packageName)) {
        }
        if (QuickTiles.screenRotationId.equals(packageName)) {
            ViewBinder.bind(view, SystemSettingsMonitor.getInstance(context), new RotationLevelUpdater(view, context));
        }
        if (QuickTiles.syncId.equals(packageName)) {
            ViewBinder.bind(view, SystemSettingsMonitor.getInstance(context), new SyncLevelUpdater(view, context));
        }
        if (QuickTiles.brightnessId.equals(packageName)) {
            ViewBinder.bind(view, SystemSettingsMonitor.getInstance(context), new BrightnessStepLevelUpdater(view, context));
        }
        if (QuickTiles.bluetoothId.equals(packageName)) {
            // This updater reads isBluetoothOn, the same check that performShortcut flips for this
            // tile.
            ViewBinder.bind(view, SystemSettingsMonitor.getInstance(context), new WifiLevelUpdater(view, context));
        }
        if (QuickTiles.wifiId.equals(packageName)) {
            ViewBinder.bind(view, SystemSettingsMonitor.getInstance(context), new DataLevelUpdater(view, context));
        }
        if (QuickTiles.ringerId.equals(packageName)) {
            ViewBinder.bind(view, SystemSettingsMonitor.getInstance(context), new RingerLevelUpdater(view, context));
        }
        if (QuickTiles.mobileDataId.equals(packageName)) {
            // This tile shows the volume step computed by BrightnessLevelUpdater from stepLevels,
            // the same steps its tap cycles.
            ViewBinder.bind(view, SystemSettingsMonitor.getInstance(context), new BrightnessLevelUpdater(view, context));
        }
        if (QuickTiles.airplaneId.equals(packageName)) {
            ViewBinder.bind(view, SystemSettingsMonitor.getInstance(context), new BluetoothLevelUpdater(view, context));
        }
        if (QuickTiles.gpsId.equals(packageName)) {
            // Shows isMobileDataOn, the value this tile's tap inverts.
            ViewBinder.bind(view, SystemSettingsMonitor.getInstance(context), new PowerSaveLevelUpdater(view, context));
        }
    }

    /**
     * Replaces the cache with a copy that lacks the package. If the cache was never loaded,
     * nothing is loaded here.
     */
    public static void removeCachedApp(String packageName) {
        if (launcherAppsCache != null) {
            launcherAppsCache = removeByPackage(launcherAppsCache, packageName);
        }
    }

    /**
     * Returns true only when an activity was started, do-not-disturb was toggled, or
     * openSettingsPanel reported success. Setting toggles and cycles return false even after they
     * ran. The gps tile also returns false when setMobileDataEnabled succeeds.
     */
    public static boolean performShortcut(Context context, AppInfo2 item, ExpandableLayout actionLayout) {
        boolean result = false;
        if (item != null) {
            // A tile with a launch intent is always started in a new task, because context need
            // not be an activity. The id checks below run only for tiles without a launch intent.
            if (item.getLaunchIntent(context) != null) {
                context.startActivity(newTaskIntent(item.getLaunchIntent(context), true));
                result = true;
            } else {
                String packageName = item.getPackageName();
                if (toggleCallbackId.equals(packageName)) {
                    if (actionLayout != null) {
                        actionLayout.toggle();
                    }
                } else if (QuickTiles.doNotDisturbId.equals(packageName)) {
                    DeviceUtils3.toggleDoNotDisturb(context);
                    result = true;
                } else if (QuickTiles.screenRotationId.equals(packageName)) {
                    // Flips auto-rotate between 0 and 1; any nonzero current value counts as on
                    // and becomes 0.
                    int newMode = SystemSettingsMonitor.getAutoRotate(context) != 0 ? 0 : 1;
                    SystemSettingsMonitor.setAutoRotate(context, newMode);
                } else if (QuickTiles.syncId.equals(packageName)) {
                    SystemSettingsMonitor.cycleTimeout(context, syncIntervalsMs);
                } else if (QuickTiles.brightnessId.equals(packageName)) {
                    SystemSettingsMonitor.cycleBrightness(context, brightnessLevels);
                } else if (QuickTiles.bluetoothId.equals(packageName)) {
                    boolean enabled = !SystemSettingsMonitor.isBluetoothOn(context);
                    SystemSettingsMonitor.setBluetoothEnabled(context, enabled);
                } else if (QuickTiles.wifiId.equals(packageName)) {
                    boolean enabled = !SystemSettingsMonitor.isWifiEnabled(context);
                    SystemSettingsMonitor.setWifiEnabled(context, enabled);
                } else if (QuickTiles.ringerId.equals(packageName)) {
                    SystemSettingsMonitor.cycleRingerMode(context);
                } else if (QuickTiles.mobileDataId.equals(packageName)) {
                    // Cycles through the volume steps built from stepLevels and getMaxVolume, the
                    // same steps that BrightnessLevelUpdater matches for this tile's icon.
                    SystemSettingsMonitor.cycleVolume(context, SystemSettingsMonitor.scale(stepLevels, SystemSettingsMonitor.getMaxVolume(context)));
                } else if (QuickTiles.gpsId.equals(packageName)) {
                    boolean enabled = !SystemSettingsMonitor.isMobileDataOn(context);
                    boolean handled = SystemSettingsMonitor.setMobileDataEnabled(context, enabled);
                    // fall back to the settings screen when the direct toggle fails
                    if (!handled) {
                        result = SystemSettingsMonitor.openSettingsPanel(context);
                    }
                } else if (QuickTiles.calendarId.equals(packageName)) {
                    // Builds a calendar content URI for the current time in milliseconds and opens
                    // it in a new task.
                    Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                    builder.appendPath(ConstantsHolder.encryptedValue98);
                    ContentUris.appendId(builder, System.currentTimeMillis());
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(builder.build());
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                    result = true;
                }
            }
        }
        return result;
    }

    private static Method installedPackagesMethod;

    // PackageManager method looked up by reflection; stays null if it is missing
    static {
        try {
            installedPackagesMethod = PackageManager.class.getMethod(ConstantsHolder.encryptedValue128, int.class);
        } catch (Exception e) {
        }
    }

    /**
     * If the reflective lookup failed, the method field is null and invoke throws. That is caught,
     * so callers get an empty list. A null return from the invoked method itself is passed through
     * as null.
     */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        List<PackageInfo> result = null;
        try {
            result = (List<PackageInfo>) installedPackagesMethod.invoke(context.getPackageManager(), 0);
        } catch (Exception e) {
            return new ArrayList<PackageInfo>();
        }
        return result;
    }

    /**
     * Checks the permissions requested in the app's manifest, not runtime grants. Returns true
     * only when every given permission is requested, and an empty argument list also gives true. A
     * failed lookup or a missing request list gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        boolean result = false;
        if (permissions == null) {
            return false;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (packageInfo != null) {
                if (packageInfo.requestedPermissions != null) {
                    List<String> allPermissions = Arrays.asList(packageInfo.requestedPermissions);
                    for (String permission : permissions) {
                        if (!allPermissions.contains(permission)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        } catch (Exception e) {}
        return result;
    }

    /**
     * True only for entries whose package name starts with specialPrefix.
     */
    public static boolean isInternalShortcut(AppInfo2 ai) {
        return ai != null && ai.getPackageName() != null && ai.getPackageName().startsWith(QuickTiles.specialPrefix);
    }

    /**
     * Loads launcher apps on first use and later returns the cached list, which pushRecentApp and
     * removeCachedApp may have replaced.
     */
    public static List<AppInfo2> getLauncherApps(Context context) {
        return launcherAppsCache != null ? launcherAppsCache : (launcherAppsCache = loadLauncherApps(context));
    }

    /**
     * Maps up to twelve recent tasks to entries of sourceList, skipping this app and packages not
     * in sourceList. Duplicates are kept. A failure, such as a task whose base intent has no
     * component, ends the loop and returns what was gathered so far.
     */
    public static List<AppInfo2> loadRecentTasks(Context context, List<AppInfo2> sourceList) {
        List<AppInfo2> saved = new ArrayList<AppInfo2>();
        try {
            List<ActivityManager.RecentTaskInfo> rt = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRecentTasks(12, ActivityManager.RECENT_WITH_EXCLUDED);
            if (rt != null) {
                final String appPackageName = context.getPackageName();
                for (ActivityManager.RecentTaskInfo groupInfo : rt) {
                    String packageName = groupInfo.baseIntent.getComponent().getPackageName();
                    if (!appPackageName.equals(packageName)) {
                        AppInfo2 entry = findByPackage(sourceList, packageName);
                        if (entry != null) {
                            saved.add(entry);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saved;
    }

    /**
     * Returns a new list without null entries, entries lacking a package name, and internal
     * shortcuts. Null input gives null.
     */
    public static List<AppInfo2> removeSpecialTiles(List<AppInfo2> originalList) {
        if (originalList == null) {
            return null;
        }
        List<AppInfo2> resultList = new ArrayList<AppInfo2>();
        for (AppInfo2 entry : originalList) {
            if (entry != null && entry.getPackageName() != null && !entry.getPackageName().startsWith(specialPrefix)) {
                resultList.add(entry);
            }
        }
        return resultList;
    }

    /**
     * Returns a new list without entries for packageName. Entries with a null package name are
     * dropped as well.
     */
    public static List<AppInfo2> removeByPackage(List<AppInfo2> originalList, String packageName) {
        if (originalList == null) {
            return null;
        }
        List<AppInfo2> resultList = new ArrayList<AppInfo2>();
        for (AppInfo2 entry : originalList) {
            if (entry != null && entry.getPackageName() != null && !entry.getPackageName().equals(packageName)) {
                resultList.add(entry);
            }
        }
        return resultList;
    }

    /**
     * Stores only regular entries, as a JSON array of package names, and apply writes
     * asynchronously. A null apps list stores null, which loadSavedApps later reads as nothing
     * saved.
     */
    public static void saveApps(Context context, String prefName, String key, List<AppInfo2> apps) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit().putString(key, serializePackages(removeSpecialTiles(apps))).apply();
    }

    /**
     * For example, entries for packages a and b plus one entry with a null name give ["a","b"].
     */
    public static String serializePackages(List<AppInfo2> apps) {
        if (apps == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (AppInfo2 entry : apps) {
            if (entry != null && entry.getPackageName() != null) {
                array.put(entry.getPackageName());
            }
        }
        return array.toString();
    }

    /**
     * Builds the full default tile list in a fixed order, with the launcher tile first, followed
     * by the setting tiles and intent shortcuts. The bluetooth tile is added only when the
     * manifest requests both BLUETOOTH and BLUETOOTH_ADMIN.
     */
    public static List<AppInfo2> buildDefaultTiles(Context context) {
        List<AppInfo2> tileList = new ArrayList<AppInfo2>();
        Resources res = context.getResources();
        Intent intent = null;
        try {
            // Looks for this app's own activity that handles the action string from getPrefKey.
            // The first match becomes the launcher tile's intent; if nothing matches or the lookup
            // throws, FallbackActivity is used.
            Intent launcherIntent = new Intent(OverlayManager.getPrefKey(context));
            launcherIntent.setPackage(context.getPackageName());
            List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentActivities(launcherIntent, 0);
            if (resolveInfo != null && resolveInfo.size() > 0) {
                ActivityInfo activityInfo = resolveInfo.get(0).activityInfo;
                intent = new Intent();
                intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (intent == null) {
            intent = new Intent(context, FallbackActivity.class);
        }
        tileList.add(newEntry(res, launcherAppId, IdRes.viewCaption, DrawableRes.iconDivider, intent));
        tileList.add(newEntry(res, toggleCallbackId, IdRes.viewRoot, DrawableRes.iconBadge, null));
        tileList.add(newEntry(res, doNotDisturbId, IdRes.viewDetail, DrawableRes.iconArrow, null));
        tileList.add(newEntry(res, screenRotationId, IdRes.viewFooter, DrawableRes.iconUp, null));
        tileList.add(newEntry(res, syncId, IdRes.viewYoke, DrawableRes.iconHalo, null));
        tileList.add(newEntry(res, brightnessId, IdRes.viewDivider, DrawableRes.iconFlag, null));
        tileList.add(newEntry(res, alarmId, IdRes.viewHint, DrawableRes.iconNote, new Intent(AlarmClock.ACTION_SET_ALARM)));
        if (hasPermissions(context, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)) {
            tileList.add(newEntry(res, bluetoothId, IdRes.viewInset, DrawableRes.iconPlay, null));
        }
        tileList.add(newEntry(res, wifiId, IdRes.viewEdge, DrawableRes.iconDock, null));
        tileList.add(newEntry(res, cameraId, IdRes.viewZone, DrawableRes.iconLock, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)));
        tileList.add(newEntry(res, ringerId, IdRes.viewIcon, DrawableRes.iconExit, null));
        tileList.add(newEntry(res, mobileDataId, IdRes.viewGroup, DrawableRes.iconWave, null));
        tileList.add(newEntry(res, settingsId, IdRes.viewBadge, DrawableRes.iconInfo, new Intent(Settings.ACTION_SETTINGS)));
        tileList.add(newEntry(res, airplaneId, IdRes.viewUpper, DrawableRes.iconKind, new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)));
        tileList.add(newEntry(res, gpsId, IdRes.viewUnderline, DrawableRes.iconWidget, null));
        tileList.add(newEntry(res, calendarId, IdRes.viewOverlay, DrawableRes.iconPin, null));
        return tileList;
    }

    /**
     * Prefers the apps from usage stats and falls back to recent tasks when that gives null or an
     * empty list. Both sources keep only apps present in tiles.
     */
    public static List<AppInfo2> resolveTiles(Context context, List<AppInfo2> tiles) {
        List<AppInfo2> recentApps = QuickTiles.loadUsageRecentApps(context, tiles);
        return recentApps != null && recentApps.size() > 0 ? recentApps : QuickTiles.loadRecentTasks(context, tiles);
    }
}
