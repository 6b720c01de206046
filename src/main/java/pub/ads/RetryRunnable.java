package pub.ads;

import app.cooler2.CoolerActivity;

/**
 * Runs the home hub's first-run setup, posted once from onCreate.
 */
public class RetryRunnable implements Runnable {

    final CoolerActivity activity;

    /**
     * Holds the activity strongly until the posted run happens.
     */
    public RetryRunnable(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CoolerActivity.initSdk(activity);
    }
}
