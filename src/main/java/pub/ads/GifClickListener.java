package pub.ads;

import android.view.View;

import app.scan2.ScanActivity;

/**
 * The gift gif: shows the next step image, counts the steps down and asks for a new ad.
 */
public class GifClickListener implements View.OnClickListener {
    final ScanActivity activity;

    public GifClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Disabled first, so a second tap cannot count the steps down again.
        ScanActivity.getGifView(activity).setEnabled(false);
        ScanActivity.updateGifStep(activity, ScanActivity.decrementRemainingSteps(activity));
        activity.setupAds();
    }
}
