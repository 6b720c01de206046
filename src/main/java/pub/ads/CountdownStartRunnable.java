/*
 * When run, starts the cooler activity's fade-in animation.
 */
package pub.ads;

import app.cooler.CoolerActivity;

public class CountdownStartRunnable implements Runnable {
    final CoolerActivity activity;

    public CountdownStartRunnable(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CoolerActivity.startFadeIn(this.activity);
    }
}
