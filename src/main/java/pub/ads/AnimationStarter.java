package pub.ads;

import android.animation.ValueAnimator;

import app.uninstall.UninstallActivity;

/**
 * Starts the wrapped animator once the circle has drawn its tick. The circle's listener is set after
 * its animation has started, so onStarted is never heard and does nothing.
 */
public class AnimationStarter implements AnimationTask {
    final UninstallActivity activity;
    final ValueAnimator animator;

    public AnimationStarter(UninstallActivity activity, ValueAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished() {
        this.animator.start();
    }
}
