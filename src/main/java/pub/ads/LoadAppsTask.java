/*
 * Loads the cache items on a worker thread and stores them in the activity. It marks as selected
 * each item whose package appears in the activity's app list, then clears the mark for any package
 * named in a resource array. Back on the main thread, applyResult rebuilds the activity's selected
 * list and enables or disables the uninstall button by the selected count. It also sets the
 * button's label, marks loading as done, and calls onRefresh on every listener returned by
 * getSizeListeners.
 */
package pub.ads;

import android.os.AsyncTask;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.uninstall.UninstallActivity;

public class LoadAppsTask extends AsyncTask<String, Void, List<CacheItem>> {
    final UninstallActivity activity;

    public LoadAppsTask(UninstallActivity activity) {
        this.activity = activity;
    }

    protected List<CacheItem> loadApps(String... param) {
        try {
            UninstallActivity.setAllItems(this.activity, AppRepository.scanCacheItems(this.activity.getBaseContext()));
            UninstallActivity.setPendingItems(this.activity, (List) AppRepository.getApps());
            String[] excludedPackages = this.activity.getResources().getStringArray(R.array.i);
            AppInfo app;
            // Items are marked only when the app list exists, and each match compares package
            // names.
            if (UninstallActivity.getAppsOf(this.activity) != null) {
                for (CacheItem item : (ArrayList<CacheItem>) UninstallActivity.getAllItemsOf(this.activity)) {
                    Iterator it = UninstallActivity.getAppsOf(this.activity).iterator();
                    while (it.hasNext()) {
                        app = (AppInfo) it.next();
                        if (item.getPackageName().equals(app.getPackageName())) {
                            item.setSelected(true);
                        }
                    }
                }
            }
            // Exclusion runs after matching, so a package that is both in the app list and in the
            // array ends up unselected.
            for (CacheItem item : (ArrayList<CacheItem>) UninstallActivity.getAllItemsOf(this.activity)) {
                for (int i = 0,n = excludedPackages.length; i < n; i++) {
                    if (item.getPackageName().equals(excludedPackages[i])) {
                        item.setSelected(false);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any exception during the scan is swallowed, and whatever list the activity holds at that
        // point is returned.
        return UninstallActivity.getAllItemsOf(this.activity);
    }

    protected void applyResult(List<CacheItem> result) {
        super.onPostExecute(result);
        // This runs only when the selected list, the item list and the button all exist; otherwise
        // loading is not marked done and no listener is called.
        if (UninstallActivity.getSelectedItems(this.activity) != null && UninstallActivity.getAllItemsOf(this.activity) != null && UninstallActivity.getUninstallButton(this.activity) != null) {
            UninstallActivity.getSelectedItems(this.activity).clear();
            int selected = 0;
            for (int i = 0; i < UninstallActivity.getAllItemsOf(this.activity).size(); i++) {
                if (((CacheItem) UninstallActivity.getAllItemsOf(this.activity).get(i)).isSelected()) {
                    UninstallActivity.getSelectedItems(this.activity).add(UninstallActivity.getAllItemsOf(this.activity).get(i));
                    selected++;
                }
            }
            // Example: three items with two selected leave the button enabled with 2 in its label;
            // with none selected, the button is disabled and gets the other background color.
            if (selected == 0) {
                UninstallActivity.getUninstallButton(this.activity).setEnabled(false);
                UninstallActivity.getUninstallButton(this.activity).setBackgroundResource(R.color.as);
            } else {
                UninstallActivity.getUninstallButton(this.activity).setEnabled(true);
                UninstallActivity.getUninstallButton(this.activity).setBackgroundResource(R.color.am);
            }
            UninstallActivity.getUninstallButton(this.activity).setText(EncryptedConstants.SELECTION_BUTTON_PREFIX + "(" + selected + ")");
            UninstallActivity.setLoaded(this.activity, true);
            if (UninstallActivity.getSizeListeners(this.activity) != null) {
                for (RefreshListener listener : (ArrayList<RefreshListener>) UninstallActivity.getSizeListeners(this.activity)) {
                    listener.onRefresh();
                }
            }
        }
    }

    /**
     * Runs on a worker thread, and the returned list is passed to onPostExecute.
     */
    @Override
    protected List<CacheItem> doInBackground(String[] param) {
        return loadApps(param);
    }

    /**
     * Runs on the main thread, which is why the button and the listeners are updated from here.
     */
    @Override
    protected void onPostExecute(List<CacheItem> result) {
        applyResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
