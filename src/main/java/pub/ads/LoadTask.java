package pub.ads;

import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;

import app.cooler2.CoolerActivity;

/**
 * Counts the installed apps that are not system apps (this one aside), hands the count to the
 * home hub, and then refreshes its labels.
 */
public class LoadTask extends AsyncTask<String, Void, Integer> {

    final CoolerActivity activity;

    public LoadTask(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(String... params) {
        int count = 0;
        for (ApplicationInfo info : activity.getPackageManager().getInstalledApplications(0)) {
            // Apps without FLAG_SYSTEM, this one left out; updated system apps still carry the
            // flag and are not counted.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(activity.getPackageName())) {
                count++;
            }
        }
        // Stored from the background thread; the labels are refreshed on the main thread in
        // onPostExecute.
        return CoolerActivity.setPendingCount(activity, count);
    }

    @Override
    protected void onPostExecute(Integer count) {
        CoolerActivity.refreshLabels(activity);
    }
}
