package pub.ads;

import android.animation.ValueAnimator;

import ui.circleanim.AnimatedCircleView;

/**
 * Moves the end X of the tick's second segment and turns that segment on.
 */
public class ExpandRadiusUpdater implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedCircleView view;

    public ExpandRadiusUpdater(AnimatedCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        AnimatedCircleView.setLineX2(view, (Float) animation.getAnimatedValue());
        // Drawing of the segment is switched on after its first X is set.
        AnimatedCircleView.setDrawLine(view, true);
        view.invalidate();
    }
}
