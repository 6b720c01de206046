package pub.ads;

import android.animation.ValueAnimator;

import app.scan.ScanActivity;

/**
 * Starts the scan screen's fade-in when the circle's animation starts; its end adds nothing.
 */
public class AnimStarter implements AnimationTask {
    final ScanActivity activity;
    final ValueAnimator animator;

    public AnimStarter(ScanActivity activity, ValueAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onStarted() {
        // The fade-in starts together with the circle rather than after it.
        this.animator.start();
    }

    @Override
    public void onFinished() {
    }
}
