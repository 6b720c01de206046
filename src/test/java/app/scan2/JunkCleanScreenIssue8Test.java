package app.scan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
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

import pub.ads.PackageCacheItem;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanScreenIssue8Test {

    @Test
    public void listsTheJunkGroupsCleansThemAndASecondScanFindsNothing() throws Exception {
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chrome);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File cache = write(PackageCacheItem.ROOT_DIR + "/Android/data/com.android.chrome/cache/page.bin", 2048);
        File leftover = write(root + "/WhatsApp/Media/photo.jpg", 1024);
        File apk = new File(root + "/Download/old.apk");
        apk.getParentFile().mkdirs();
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());

        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.qe);
        waitFor(() -> "(3)".equals(count.getText().toString()));
        ListAdapter list = ((ListView) activity.findViewById(R.id.qa)).getAdapter();
        assertEquals("6.00 KB", rowSize(list, activity.getString(R.string.clean_app_cache)));
        assertEquals("9.00 KB", rowSize(list, activity.getString(R.string.clean_residual)));

        activity.findViewById(R.id.qb).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qg).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qi).getVisibility());
        waitFor(() -> !cache.exists() && !leftover.exists() && !apk.exists());

        ScanActivity second = Robolectric.buildActivity(ScanActivity.class).setup().get();
        TextView secondCount = second.findViewById(R.id.qe);
        waitFor(() -> "(0)".equals(secondCount.getText().toString()));
        assertEquals(0, ((ListView) second.findViewById(R.id.qa)).getAdapter().getCount());
    }

    private static String rowSize(ListAdapter list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getItem(i))) {
                View row = list.getView(i, null, new ListView(RuntimeEnvironment.getApplication()));
                return ((TextView) row.findViewById(android.R.id.text2)).getText().toString();
            }
        }
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static File write(String path, int size) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
