package pub.ads;

import android.animation.ValueAnimator;

import app.uninstall.UninstallActivity;

/**
 * Starts the wrapped animator. onFinished does nothing, so a started animation always runs to its end.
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
        this.animator.start();
    }

    @Override
    public void onFinished() {
    }
}
