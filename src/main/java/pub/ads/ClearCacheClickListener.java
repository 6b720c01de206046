/*
 * On click, disables the loading view and updates the loading display with the current pending
 * count. It then calls takePendingCount and issues the activity's request.
 */
package pub.ads;

import android.view.View;

import app.uninstall.UninstallActivity;

public class ClearCacheClickListener implements View.OnClickListener {
    final UninstallActivity activity;

    public ClearCacheClickListener(UninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UninstallActivity.getLoadingGif(this.activity).setEnabled(false);
        // The count is read here, before takePendingCount runs.
        UninstallActivity.callUpdateLoading(this.activity, UninstallActivity.getPendingCount());
        UninstallActivity.takePendingCount();
        UninstallActivity.callRequest(this.activity);
    }
}
