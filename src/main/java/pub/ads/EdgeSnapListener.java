/*
 * Moves SpeedView along its snap-to-edge animation by copying each animated x value into the
 * view's layout params and pushing them to the window manager.
 */
package pub.ads;

import android.animation.ValueAnimator;

class EdgeSnapListener implements ValueAnimator.AnimatorUpdateListener {
    final SpeedView view;

    EdgeSnapListener(SpeedView speedView) {
        this.view = speedView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.view.params.x = (Integer) animator.getAnimatedValue();
        // Skips the update once the view has no parent, for example after a tap removed the
        // overlay, and ignores any failure from updateViewLayout.
        if (this.view.getParent() != null) {
            try {
                this.view.windowManager.updateViewLayout(this.view, this.view.params);
            } catch (Exception e) {

            }
        }
    }


}
