/*
 * Listens to the reveal animation from animateRotation: the root, hidden by layout, becomes
 * visible as the animation starts, and expand listeners are told only once it ends.
 */
package pub.ads;

import android.animation.Animator;
import android.view.View;

class RotationAnimatorListener2 implements Animator.AnimatorListener {
    final AdCloseView owner;

    RotationAnimatorListener2(AdCloseView closeView) {
        owner = closeView;
    }

    @Override
    public void onAnimationCancel(Animator p1) {
    }

    @Override
    public void onAnimationEnd(Animator p1) {
        owner.notifyExpanded();
    }

    @Override
    public void onAnimationRepeat(Animator p1) {
    }

    @Override
    public void onAnimationStart(Animator p1) {
        owner.rootLayout.setVisibility(View.VISIBLE);

    }
}
