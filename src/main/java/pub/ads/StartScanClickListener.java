/*
 * On click, disables the activity's animation view, passes the current countdown value to
 * applyLevel, then calls nextCountdown and startLoadAd.
 */
package pub.ads;

import android.view.View;

import app.cooler.CoolerActivity;

public class StartScanClickListener implements View.OnClickListener {
    final CoolerActivity activity;

    public StartScanClickListener(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Disabling the view blocks further clicks on it while the sequence runs.
        CoolerActivity.getAnimationView(this.activity).setEnabled(false);
        // The countdown is read here, before nextCountdown runs.
        CoolerActivity.applyLevel(this.activity, CoolerActivity.getCountdown());
        CoolerActivity.nextCountdown();
        CoolerActivity.startLoadAd(this.activity);
    }
}
