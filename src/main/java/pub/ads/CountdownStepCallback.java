/*
 * Joins an animation to a countdown. Starting the task starts the given animator. Finishing it
 * labels the status text "30s", sets the subtitle, and starts a CountdownTimerTask that ticks
 * every second for 30 seconds.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.cooler.CoolerActivity;

import com.greenapp.auto.optimizer.onetap.R;

public class CountdownStepCallback implements AnimationTask {
    final CoolerActivity activity;
    final ValueAnimator animator;

    public CountdownStepCallback(CoolerActivity activity, ValueAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onStarted() {
        this.animator.start();
    }

    @Override
    public void onFinished() {
        // CountdownTimerTask writes to both texts without null checks, so the countdown starts
        // only if both exist.
        if(CoolerActivity.getStatusText(this.activity) != null && CoolerActivity.getSubtitleText(this.activity) != null){
            CoolerActivity.getStatusText(this.activity).setText("30s");
            CoolerActivity.getSubtitleText(this.activity).setText(this.activity.getString(R.string.hm));
            // The 30000 ms total and 1000 ms interval match the "30s" label set above.
            new CountdownTimerTask(this.activity, 30000L, 1000L).start();
        }
    }
}
