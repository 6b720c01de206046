package scan.storage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StorageScanTest {

    /**
     * The totals arrive after background work. This polls up to 1000 times, 10 ms apart, idling
     * the main looper so posted results apply, and returns either way.
     */
    private ScanActivity startAndWait() throws InterruptedException {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.storage_primary_total);
        for (int i = 0; i < 1000 && total.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void showsPrimaryUsageAndEmptySecondaryRow() throws Exception {
        // 1000 blocks of 4096 bytes, 250 of them available: 75% used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        ScanActivity activity = startAndWait();
        // 1000 × 4096 = 4,096,000 bytes total. Used is 750 × 4096 = 3,072,000.
        long total = 1000L * ShadowStatFs.BLOCK_SIZE;
        long used = 750L * ShadowStatFs.BLOCK_SIZE;

        assertEquals(Formatter.formatFileSize(activity, used),
                ((TextView) activity.findViewById(R.id.storage_primary_used)).getText().toString());
        assertEquals("/" + Formatter.formatFileSize(activity, total),
                ((TextView) activity.findViewById(R.id.storage_primary_total)).getText().toString());
        // 750 of 1000 blocks used gives 75.
        assertEquals(75, ((ProgressBar) activity.findViewById(R.id.storage_primary_bar)).getProgress());

        // No removable storage: the row shows nothing used of nothing, with an empty bar.
        assertEquals(Formatter.formatFileSize(activity, 0),
                ((TextView) activity.findViewById(R.id.storage_secondary_used)).getText().toString());
        assertEquals("/" + Formatter.formatFileSize(activity, 0),
                ((TextView) activity.findViewById(R.id.storage_secondary_total)).getText().toString());
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.storage_secondary_bar)).getProgress());
    }

    @Test
    public void closeFinishes() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        ScanActivity activity = startAndWait();
        activity.findViewById(R.id.storage_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
