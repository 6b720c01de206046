package pub.ads;

import android.view.View;

import app.cooler.CoolerActivity;

/**
 * Finishes the cooler activity when the view it is set on is clicked.
 */
public class FinishClickListener implements View.OnClickListener {
    final CoolerActivity activity;

    public FinishClickListener(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
