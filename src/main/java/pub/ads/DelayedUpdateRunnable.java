/*
 * Posts one empty message per selected item to the activity's handler. Each message's what field
 * holds that item's index in the selected list.
 */
package pub.ads;

import app.uninstall.UninstallActivity;

class DelayedUpdateRunnable implements Runnable {
    final ConfirmClickListener parent;

    DelayedUpdateRunnable(ConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        for (int i = 0; i < UninstallActivity.getSelectedItems(this.parent.activity).size(); i++) {
            UninstallActivity.getHandlerOf(this.parent.activity).sendEmptyMessageAtTime(i, 100L);
        }

    }
}
