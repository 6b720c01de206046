/*
 * When the animation ends, stores the current time in preferences under
 * EncryptedConstants.LAST_SCAN_TIME_KEY, then starts the activity's slide-in.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.cooler.CoolerActivity;

public class ScanCompleteListener extends AnimatorListenerAdapter {
    final CoolerActivity activity;

    public ScanCompleteListener(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Stored as milliseconds since the epoch, and written before the slide-in begins.
        PrefsUtils.putLong(EncryptedConstants.LAST_SCAN_TIME_KEY, System.currentTimeMillis());
        CoolerActivity.startSlideIn(this.activity);
    }
}
