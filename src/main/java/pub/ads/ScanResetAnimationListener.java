/*
 * When the animation ends, calls startLoadAd and then startFadeIn on the cooler activity, in that
 * order.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.cooler.CoolerActivity;

public class ScanResetAnimationListener extends AnimatorListenerAdapter {
    final CoolerActivity activity;

    public ScanResetAnimationListener(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CoolerActivity.startLoadAd(this.activity);
        CoolerActivity.startFadeIn(this.activity);
    }
}
