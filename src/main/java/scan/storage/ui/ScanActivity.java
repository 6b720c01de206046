package scan.storage.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import pub.ads.CloseClickListener2;
import pub.ads.ScanStartRunnable;
import pub.ads.ScanWorker;
import pub.ads.SizeUpdateHandler;
import pub.ads.TaskRunner;

/**
 * Storage usage: the used and total size of the primary and the secondary storage, each with a bar.
 */
public class ScanActivity extends Activity {
    /**
     * Created along with the activity, so everything posted to it refers to this instance.
     */
    private final Handler updateHandler = new SizeUpdateHandler(this);

    /**
     * All four are zero until the worker stores the scanned sizes.
     */
    private long primaryFreeBytes;
    private long primaryTotalBytes;
    private long secondaryFreeBytes;
    private long secondaryTotalBytes;

    private ProgressBar primaryProgressBar;
    private TextView primaryUsedText;
    private TextView primaryTotalText;
    private ProgressBar secondaryProgressBar;
    private TextView secondaryUsedText;
    private TextView secondaryTotalText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storage_scan);

        primaryProgressBar = (ProgressBar) findViewById(R.id.storage_primary_bar);
        primaryUsedText = (TextView) findViewById(R.id.storage_primary_used);
        primaryTotalText = (TextView) findViewById(R.id.storage_primary_total);
        secondaryProgressBar = (ProgressBar) findViewById(R.id.storage_secondary_bar);
        secondaryUsedText = (TextView) findViewById(R.id.storage_secondary_used);
        secondaryTotalText = (TextView) findViewById(R.id.storage_secondary_total);
        findViewById(R.id.storage_close).setOnClickListener(new CloseClickListener2(this));

        // Posted, not run here, so onScanStarted runs from the handler's queue rather than inside
        // onCreate.
        updateHandler.post(new ScanStartRunnable(this));
    }

    // what 0: reads the sizes off the main thread; ScanWorker posts what 1 when they are stored.
    public static void onScanStarted(ScanActivity activity) {
        TaskRunner.execute(new ScanWorker(activity));
    }

    /**
     * These static accessors give the handler and worker in pub.ads access to the private fields.
     */
    public static Handler getUpdateHandler(ScanActivity activity) {
        return activity.updateHandler;
    }

    public static long getPrimaryFreeBytes(ScanActivity activity) {
        return activity.primaryFreeBytes;
    }

    public static void setPrimaryFreeBytes(ScanActivity activity, long bytes) {
        activity.primaryFreeBytes = bytes;
    }

    public static long getPrimaryTotalBytes(ScanActivity activity) {
        return activity.primaryTotalBytes;
    }

    public static void setPrimaryTotalBytes(ScanActivity activity, long bytes) {
        activity.primaryTotalBytes = bytes;
    }

    public static long getSecondaryFreeBytes(ScanActivity activity) {
        return activity.secondaryFreeBytes;
    }

    public static void setSecondaryFreeBytes(ScanActivity activity, long bytes) {
        activity.secondaryFreeBytes = bytes;
    }

    public static long getSecondaryTotalBytes(ScanActivity activity) {
        return activity.secondaryTotalBytes;
    }

    public static void setSecondaryTotalBytes(ScanActivity activity, long bytes) {
        activity.secondaryTotalBytes = bytes;
    }

    /**
     * The views are null until onCreate has found them.
     */
    public static ProgressBar getPrimaryProgressBar(ScanActivity activity) {
        return activity.primaryProgressBar;
    }

    public static TextView getPrimaryUsedText(ScanActivity activity) {
        return activity.primaryUsedText;
    }

    public static TextView getPrimaryTotalText(ScanActivity activity) {
        return activity.primaryTotalText;
    }

    public static ProgressBar getSecondaryProgressBar(ScanActivity activity) {
        return activity.secondaryProgressBar;
    }

    public static TextView getSecondaryUsedText(ScanActivity activity) {
        return activity.secondaryUsedText;
    }

    public static TextView getSecondaryTotalText(ScanActivity activity) {
        return activity.secondaryTotalText;
    }
}
