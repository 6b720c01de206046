/*
 * Flips the enabled flag in SettingsStore when clicked and updates AppListActivity's toggle icon,
 * hint view and list to match.
 */
package pub.ads;

import android.view.View;

import com.greenapp.auto.optimizer.onetap.R;

import applist.AppListActivity;

public class OnClickToggleStateListener implements View.OnClickListener {
    final AppListActivity activity;

    public OnClickToggleStateListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Enabled becomes disabled: the icon changes, the hint appears and the list is disabled so
        // rows stop responding to taps.
        if (SettingsStore.getInstance().isEnabled()) {
            AppListActivity.getToggleIcon(activity).setBackgroundResource(R.drawable.hv);
            SettingsStore.getInstance().setEnabled(false);
            AppListActivity.getHintView(activity).setVisibility(View.VISIBLE);
            AppListActivity.getListView(activity).setEnabled(false);
        } else {
            // Disabled becomes enabled: this branch also enables the apply button, which the
            // disable branch leaves as it was.
            AppListActivity.getToggleIcon(activity).setBackgroundResource(R.drawable.ht);
            SettingsStore.getInstance().setEnabled(true);
            AppListActivity.getApplyButton(activity).setEnabled(true);
            AppListActivity.getHintView(activity).setVisibility(View.GONE);
            AppListActivity.getListView(activity).setEnabled(true);
        }
    }
}
