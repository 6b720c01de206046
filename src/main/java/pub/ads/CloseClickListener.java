/*
 * Closes the uninstall screen by finishing its activity when the attached view is clicked.
 */
package pub.ads;

import android.view.View;

import app.uninstall.UninstallActivity;

public class CloseClickListener implements View.OnClickListener {
    final UninstallActivity activity;

    public CloseClickListener(UninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
