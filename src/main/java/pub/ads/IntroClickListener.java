package pub.ads;

import android.view.View;

import app.scan2.ScanActivity;

/**
 * The clean screen's back bar: closes the screen.
 */
public class IntroClickListener implements View.OnClickListener {
    final ScanActivity activity;

    public IntroClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishing the activity is all the bar does; nothing is saved first.
        activity.finish();
    }
}
