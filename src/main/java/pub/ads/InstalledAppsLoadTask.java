/*
 * Loads the launchable apps off the main thread and hands them to AppListActivity's list.
 * onPreExecute shows the progress view. doInBackground builds an AppItem for each LauncherQuery
 * result except this app's own package. onPostExecute installs an InstalledAppsAdapter when items
 * came back, and it always hides the progress view. Items are sorted with AppNameComparator, and
 * then any item with the pinned package name is moved to the front.
 */
package pub.ads;

import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import applist.AppListActivity;

public class InstalledAppsLoadTask extends AsyncTask<String, List<AppItem>, List<AppItem>> {
    final AppListActivity activity;

    public InstalledAppsLoadTask(AppListActivity activity) {
        this.activity = activity;
    }

    protected List<AppItem> doInBackgroundLoad(String... params) {
        List<AppItem> items = new ArrayList<>();
        List<ResolveInfo> apks = LauncherQuery.getLauncherActivities(activity.getPackageManager());
        ArrayList<AppRecord> records = RecordStore.getInstance(activity).loadAll();
        // When RecordStore holds saved records, each item is selected only if its package has a
        // record; when the store is empty, every item starts selected. For example, records for
        // two packages mark just those two.
        if (items != null && records.size() > 0) {
            for (ResolveInfo ri : apks) {
                // The comparison ignores case, so this app's own package is left out however it is
                // cased.
                if (!ri.activityInfo.packageName.equalsIgnoreCase(activity.getPackageName())) {
                    AppItem item = new AppItem();
                    item.setIcon(ri.activityInfo.loadIcon(activity.getPackageManager()));
                    item.setLabel(ri.activityInfo.loadLabel(activity.getPackageManager()).toString());
                    item.setPackageName(ri.activityInfo.packageName);
                    item.setSelected(RecordStore.getInstance(activity).exists(ri.activityInfo.packageName));
                    items.add(item);
                }
            }
        } else {
            for (ResolveInfo ri : apks) {
                if (!ri.activityInfo.packageName.equalsIgnoreCase(activity.getPackageName())) {
                    AppItem item = new AppItem();
                    item.setIcon(ri.activityInfo.loadIcon(activity.getPackageManager()));
                    item.setLabel(ri.activityInfo.loadLabel(activity.getPackageManager()).toString());
                    item.setPackageName(ri.activityInfo.packageName);
                    item.setSelected(true);
                    items.add(item);
                }
            }
        }

        // After this sort the order is whatever AppNameComparator defines; the pinned item is
        // moved afterwards.
        Collections.sort(items, new AppNameComparator());
        List<AppItem> cmbPackage = new ArrayList<>();
        // Each match is inserted at index 0, so several matches would end up in reverse sorted
        // order.
        for (AppItem item : items) {
            if (item.getPackageName().equals(EncryptedConstants.pinnedPackageName)) {
                cmbPackage.add(0, item);
            }
        }

        // removeAll matches by AppItem.equals, which compares package names. For example, [A, B,
        // P] with P pinned becomes [A, B] and then [P, A, B].
        items.removeAll(cmbPackage);
        items.addAll(0, cmbPackage);
        return items;
    }

    protected void onLoadFinished(List<AppItem> result) {
        super.onPostExecute(result);
        // A null or empty result leaves the list's current adapter in place, but the progress view
        // is still hidden.
        if (result != null && result.size() > 0) {
            AppListActivity.getListView(activity).setAdapter(new InstalledAppsAdapter(AppListActivity.getListView(activity), activity, result));
        }

        AppListActivity.getProgressView(activity).setVisibility(View.GONE);
    }

    @Override
    protected List<AppItem> doInBackground(String... params) {
        return doInBackgroundLoad(params);
    }

    @Override
    protected void onPostExecute(List<AppItem> result) {
        onLoadFinished(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before the background work starts, so the spinner shows while
        // apps load.
        AppListActivity.getProgressView(activity).setVisibility(View.VISIBLE);
    }
}
