package pub.ads;

import android.animation.ValueAnimator;

import ui.circleanim.AnimatedCircleView;

/**
 * Moves the end X of the tick's first segment and turns that segment on.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedCircleView view;

    public ProgressUpdateListener(AnimatedCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. The tick flag is set again on every frame, not
        // only on the first.
        AnimatedCircleView.setCrossEndX(view, (Float) animation.getAnimatedValue());
        AnimatedCircleView.setDrawTick(view, true);
        // Requests a redraw so the new end X appears on the next frame.
        view.invalidate();
    }
}
