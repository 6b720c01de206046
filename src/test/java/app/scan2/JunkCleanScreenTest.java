package app.scan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import applist.AppListActivity;
import pub.ads.CacheDataLoader;
import pub.ads.CacheItem2;
import pub.ads.CacheScanner;
import pub.ads.EncryptedConstants;
import pub.ads.PackageCacheItem;
import pub.ads.PathCacheItem;
import pub.ads.ScanListener;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanScreenTest {

    @Test
    public void listsTheJunkGroupsCleansThemAndASecondScanFindsNothing() throws Exception {
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        // Installing the package makes its data folder count as app cache.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chrome);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File cache = write(PackageCacheItem.ROOT_DIR + "/Android/data/com.android.chrome/cache/page.bin", 2048);
        File leftover = write(root + "/WhatsApp/Media/photo.jpg", 1024);
        File thumbs = write(PathCacheItem.ROOT_DIR + "/DCIM/.thumbnails/a.jpg", 1024);
        File apk = new File(root + "/Download/old.apk");
        apk.getParentFile().mkdirs();
        // Files.copy without REPLACE_EXISTING fails if old.apk already exists. The relative source
        // path resolves against the working directory.
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());

        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.qe);
        // The scan runs off the main thread, so poll until the count label reads "(4)".
        waitFor(() -> "(4)".equals(count.getText().toString()));
        ListAdapter list = ((ListView) activity.findViewById(R.id.qa)).getAdapter();
        assertEquals("6.00 KB", rowSize(list, activity.getString(R.string.clean_app_cache)));
        assertEquals("9.00 KB", rowSize(list, activity.getString(R.string.clean_residual)));
        assertEquals("5.00 KB", rowSize(list, activity.getString(R.string.clean_junk_folders)));

        activity.findViewById(R.id.qb).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The adapter was fetched before cleaning, so this checks that the same adapter emptied.
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qg).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qi).getVisibility());
        // A tap at the white-list button's place reaches it over the result panel.
        View whiteList = activity.findViewById(R.id.qn);
        int[] at = new int[2];
        whiteList.getLocationInWindow(at);
        assertEquals(whiteList, viewAt(activity.getWindow().getDecorView(),
                at[0] + whiteList.getWidth() / 2, at[1] + whiteList.getHeight() / 2));
        // Sending down and up through dispatchTouchEvent goes through the views' hit testing,
        // unlike performClick, so a covering panel would catch it.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + whiteList.getWidth() / 2f, at[1] + whiteList.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Deletion happens off the main thread, so wait until all four files are gone.
        waitFor(() -> !cache.exists() && !leftover.exists() && !thumbs.exists() && !apk.exists());

        ScanActivity second = Robolectric.buildActivity(ScanActivity.class).setup().get();
        TextView secondCount = second.findViewById(R.id.qe);
        // A fresh scan over the cleaned storage must find no group.
        waitFor(() -> "(0)".equals(secondCount.getText().toString()));
        assertEquals(0, ((ListView) second.findViewById(R.id.qa)).getAdapter().getCount());
    }

    @Test
    public void aLeftoverFolderOfAnInstalledAppIsNotJunk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(app.getPackageManager()).installPackage(telegram);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The Telegram folder belongs to an installed package; WhatsApp has no package installed.
        write(root + "/Telegram/a.bin", 10);
        write(root + "/WhatsApp/a.bin", 10);
        // The rules file is copied from the assets into the files directory before the loader
        // reads it. Files.copy fails if it already exists.
        Files.copy(app.getAssets().open(EncryptedConstants.cacheFile), app.getFileStreamPath(EncryptedConstants.cacheFile).toPath());
        CacheDataLoader rules = new CacheDataLoader(app);
        rules.load();
        CacheScanner scanner = new CacheScanner(app, rules);
        List<String> found = new ArrayList<>();
        scanner.setListener(new ScanListener() {
            @Override
            protected void onProcessesChanged(int progress, List<CacheItem2> items) {
                // Only the final report at progress 100 is collected; earlier partial lists are
                // ignored.
                for (CacheItem2 item : progress == 100 ? items : new ArrayList<CacheItem2>()) {
                    found.add(item.getName());
                }
            }

            @Override
            protected void onAllDone() {
            }

            @Override
            protected void onItemsChanged(int progress, List<CacheItem2> items) {
            }

            @Override
            protected void onCurrentPackage(String packages) {
            }

            @Override
            protected void onDirsChanged(int progress, List<CacheItem2> items) {
            }

            @Override
            protected void onAppsChanged(int progress, List<CacheItem2> items) {
            }

            @Override
            protected void onFilesChanged(int progress, List<CacheItem2> items) {
            }
        });
        scanner.scanFiles();
        // The check runs right after scanFiles returns, so the final report must have come by
        // then.
        assertEquals(Collections.singletonList("WhatsApp"), found);
    }

    /** The view drawn topmost at a window point: the last visible child that holds it, all the way down. */
    private static View viewAt(View view, int x, int y) {
        // The last child is drawn on top, so search from the end. A view with no children starts
        // at -1 and returns itself.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            Rect box = new Rect();
            // getGlobalVisibleRect returns false for a view clipped out entirely.
            if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(box) && box.contains(x, y)) {
                return viewAt(child, x, y);
            }
        }
        return view;
    }

    private static String rowSize(ListAdapter list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getItem(i))) {
                // A null convertView forces a new row; text2 holds the size.
                View row = list.getView(i, null, new ListView(RuntimeEnvironment.getApplication()));
                return ((TextView) row.findViewById(android.R.id.text2)).getText().toString();
            }
        }
        // null when no row has this title, so the caller's equality check fails.
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 600 × 50 ms = 30 s of real time. The sleep lets background threads progress, and
        // the final assert fails if the condition never held.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static File write(String path, int size) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds size zero bytes.
            out.write(new byte[size]);
        }
        return file;
    }
}
