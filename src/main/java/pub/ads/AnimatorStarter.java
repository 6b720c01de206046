package pub.ads;

import android.animation.Animator;

/**
 * Starts the animator once the circle's animation has finished.
 */
class AnimatorStarter implements AnimationTask {
    final FloatingAdOverlay host;
    final Animator animator;

    AnimatorStarter(FloatingAdOverlay host, Animator animator) {
        this.host = host;
        this.animator = animator;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished() {
        // This runs only after the circle finishes, so the two animations play in sequence.
        animator.start();
    }
}
