package pub.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.scan2.ScanActivity;

/**
 * The clean screen's handler: REMOVE_NEXT takes the next cleaned group off the list, 300 ms
 * apart, until none is left.
 */
public class ScanHandler extends Handler {

    public static final int REMOVE_NEXT = 1;
    private static final long REMOVE_DELAY = 300L;

    private final ScanActivity activity;

    public ScanHandler(ScanActivity activity) {
        // Main looper, so removals and list redraws run on the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == REMOVE_NEXT) {
            ItemSelector selector = ScanActivity.getItemSelector(activity);
            // Reposts only while removeNext reports progress; false or a missing selector ends the
            // chain.
            if (selector != null && selector.removeNext()) {
                sendEmptyMessageDelayed(REMOVE_NEXT, REMOVE_DELAY);
            }
        }
    }
}
