/*
 * Closes the AppListActivity when the clicked view's listener fires, by calling finish on that
 * activity.
 */
package pub.ads;

import android.view.View;

import applist.AppListActivity;

public class OnClickFinishListener implements View.OnClickListener {
    final AppListActivity activity;

    public OnClickFinishListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
