/*
 * Counts down in the activity's status text once per interval. When the time runs out, it hides
 * that text and shows the subtitle with a different string resource.
 */
package pub.ads;

import android.os.CountDownTimer;
import android.view.View;

import app.cooler.CoolerActivity;

import com.greenapp.auto.optimizer.onetap.R;

public class CountdownTimerTask extends CountDownTimer {
    final CoolerActivity activity;

    public CountdownTimerTask(CoolerActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        CoolerActivity.getStatusText(this.activity).setVisibility(View.GONE);
        CoolerActivity.getSubtitleText(this.activity).setVisibility(View.VISIBLE);
        CoolerActivity.getSubtitleText(this.activity).setText(this.activity.getString(R.string.by));
    }

    @Override
    public void onTick(long elapseTime) {
        // CountDownTimer passes the milliseconds still remaining; integer division floors them, so
        // 29400 shows as "29s".
        CoolerActivity.getStatusText(this.activity).setText(elapseTime / 1000L + "s");
    }
}
