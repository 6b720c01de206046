package pub.ads;

import app.scan2.ScanActivity;

/**
 * Starts the result's circle and tick.
 */
public class CounterStartRunnable implements Runnable {
    final ScanActivity activity;

    public CounterStartRunnable(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reaches the animated view through ScanActivity's static accessor.
        ScanActivity.getAnimatedView(activity).startAnimation();
    }
}
