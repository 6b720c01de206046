package pub.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.scan2.ScanActivity;

/**
 * Redraws the clean list when a scan update comes in.
 */
public class RefreshReceiver extends BroadcastReceiver {

    private final ScanActivity activity;

    public RefreshReceiver(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no selector yet there is nothing to redraw, so the update is dropped.
        ItemSelector selector = ScanActivity.getItemSelector(activity);
        if (selector != null) {
            selector.notifyDataSetChanged();
        }
    }
}
