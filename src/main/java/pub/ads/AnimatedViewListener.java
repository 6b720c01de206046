package pub.ads;

import android.animation.ValueAnimator;
import android.view.View;

import app.scan2.ScanActivity;

/**
 * When the circle's tick is drawn, fades the count text in and shows the done panel.
 */
public class AnimatedViewListener implements AnimationTask {
    final ScanActivity activity;
    final ValueAnimator fadeAnimator;

    public AnimatedViewListener(ScanActivity activity, ValueAnimator fadeAnimator) {
        this.activity = activity;
        this.fadeAnimator = fadeAnimator;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished() {
        // The fade and the done panel wait until the tick is drawn, not until the circle starts.
        fadeAnimator.start();
        ScanActivity.getDoneLayout(activity).setVisibility(View.VISIBLE);
    }
}
