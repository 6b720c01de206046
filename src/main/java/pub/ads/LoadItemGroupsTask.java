package pub.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.greenapp.auto.optimizer.onetap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.scan2.ScanActivity;

/**
 * Runs the junk scan (CacheScanner over the shipped rule file) and fills the clean screen with
 * the groups it found, each titled by its kind.
 */
public class LoadItemGroupsTask extends AsyncTask<String, Void, CacheScanner> {

    private final ScanActivity activity;
    private final Context context;
    /**
     * Written from the scan callbacks and read in onPostExecute; every access holds its lock.
     */
    private final Map<String, List<ItemGroup>> found = new HashMap<String, List<ItemGroup>>();

    public LoadItemGroupsTask(ScanActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    @Override
    protected void onPreExecute() {
        ScanActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
    }

    @Override
    protected CacheScanner doInBackground(String... params) {
        // The rules must be on disk before the scanner is built, since it reads them from the
        // files directory.
        copyRules();
        CacheScanner scanner = new CacheScanner(context, new CacheDataLoader(context));
        GroupCollector collector = new GroupCollector();
        scanner.setListener(collector);
        scanner.start();
        try {
            // Waits at most 60 seconds; on timeout the groups found so far are shown and the scan
            // may still be running.
            collector.done.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the task then goes on with what was collected.
            Thread.currentThread().interrupt();
        }
        return scanner;
    }

    @Override
    protected void onPostExecute(CacheScanner scanner) {
        Map<String, List<ItemGroup>> groups = ScanActivity.getItemGroups(activity);
        // The activity's map is refilled, not replaced, so anything holding it sees the new
        // groups.
        groups.clear();
        synchronized (found) {
            groups.putAll(found);
        }
        ItemSelector selector = ScanActivity.setItemSelector(activity, new ItemSelector(activity, groups, scanner));
        ScanActivity.getItemList(activity).setAdapter(selector);
        // This counts groups, not items; zero goes straight to the result screen.
        int count = ScanActivity.setSelectedCount(activity, groups.size());
        ScanActivity.getSelectedCountText(activity).setText("(" + count + ")");
        ScanActivity.getProgressBar(activity).setVisibility(View.GONE);
        if (count == 0) {
            activity.showScanComplete();
        }
    }

    /**
     * The rule file is read from the files directory; the app ships it as an asset.
     */
    private void copyRules() {
        File rules = context.getFileStreamPath(EncryptedConstants.cacheFile);
        // Copied once; an existing file is kept as it is, whatever the asset now holds.
        if (rules.exists()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(rules)) {
            StreamUtil.copy(AssetHelper.open(context, EncryptedConstants.cacheFile), out);
        } catch (Exception e) {
            // A failed copy is only logged; the scan still runs.
            e.printStackTrace();
        }
    }

    /**
     * Keeps the last list each scan reported, under its kind's title, and opens the latch when
     * all five are done.
     */
    private class GroupCollector extends ScanListener {

        /**
         * Opened once, by onAllDone; doInBackground waits on it.
         */
        final CountDownLatch done = new CountDownLatch(1);

        private void keep(int titleId, List<CacheItem2> items) {
            List<ItemGroup> group = new ArrayList<ItemGroup>();
            // Iterates a copy, so a later change to items cannot disturb the loop.
            for (CacheItem2 item : new ArrayList<CacheItem2>(items)) {
                group.add(new ItemGroup(item));
            }
            String title = context.getString(titleId);
            synchronized (found) {
                // An empty report removes the kind, so a group that has emptied does not stay
                // listed.
                if (group.isEmpty()) {
                    found.remove(title);
                } else {
                    found.put(title, group);
                }
            }
        }

        @Override
        protected void onItemsChanged(int progress, List<CacheItem2> items) {
            keep(R.string.clean_app_cache, items);
        }

        @Override
        protected void onDirsChanged(int progress, List<CacheItem2> items) {
            keep(R.string.clean_junk_folders, items);
        }

        @Override
        protected void onFilesChanged(int progress, List<CacheItem2> items) {
            keep(R.string.clean_apks, items);
        }

        @Override
        protected void onProcessesChanged(int progress, List<CacheItem2> items) {
            keep(R.string.clean_residual, items);
        }

        @Override
        protected void onAppsChanged(int progress, List<CacheItem2> items) {
            keep(R.string.clean_running_apps, items);
        }

        @Override
        protected void onCurrentPackage(String packages) {
        }

        @Override
        protected void onAllDone() {
            done.countDown();
        }
    }
}
