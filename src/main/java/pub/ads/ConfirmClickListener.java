/*
 * On confirmation, hands a DelayedUpdateRunnable to TaskRunner, which queues one message per
 * selected item, and then dismisses the dialog.
 */
package pub.ads;

import android.view.View;

import app.uninstall.UninstallActivity;

public class ConfirmClickListener implements View.OnClickListener {
    final UninstallActivity activity;
    final ConfirmDialogFragment dialog;

    public ConfirmClickListener(UninstallActivity activity, ConfirmDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        TaskRunner.execute(new DelayedUpdateRunnable(this));
        this.dialog.dismiss();
    }
}
