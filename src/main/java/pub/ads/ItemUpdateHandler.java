/*
 * Launches the uninstall for the selected item at the index given by the message's what field,
 * passing that index plus one. Example: messages 0, 1 and 2 give counts 1, 2 and 3.
 */
package pub.ads;

import android.os.Handler;
import android.os.Message;

import app.uninstall.UninstallActivity;

public class ItemUpdateHandler extends Handler {
    final UninstallActivity activity;

    public ItemUpdateHandler(UninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message result) {
        super.handleMessage(result);
        UninstallActivity.callLaunchUninstall(this.activity, (CacheItem) UninstallActivity.getSelectedItems(this.activity).get(result.what), result.what + 1);
    }
}
