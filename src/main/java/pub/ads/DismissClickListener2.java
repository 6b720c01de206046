package pub.ads;

import android.view.View;

import app.scan.ScanActivity;

/**
 * Each tap on the gift steps its image down one level; the fifth tap hides it and stops the gif.
 */
public class DismissClickListener2 implements View.OnClickListener {
    final ScanActivity activity;

    public DismissClickListener2(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The level passed is one below the value that decrementCountdown returns.
        ScanActivity.updateGifLevel(activity, ScanActivity.decrementCountdown(activity) - 1);
    }
}
