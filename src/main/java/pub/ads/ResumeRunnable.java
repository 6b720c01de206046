package pub.ads;

import app.cooler2.CoolerActivity;

/**
 * Rolls the home hub's score to a new level, posted on every resume.
 */
public class ResumeRunnable implements Runnable {

    final CoolerActivity activity;

    /**
     * Holds the activity strongly until the posted run happens.
     */
    public ResumeRunnable(CoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CoolerActivity.triggerAnimation(activity);
    }
}
