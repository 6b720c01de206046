package pub.ads;

import android.animation.ValueAnimator;

import ui.circleanim.AnimatedCircleView;

/**
 * Moves the end Y of the tick's second segment.
 */
public class ExpandXUpdater implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedCircleView view;

    public ExpandXUpdater(AnimatedCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs an animator made with ofFloat; the X end is moved by ExpandRadiusUpdater.
        AnimatedCircleView.setLineY2(view, (Float) animation.getAnimatedValue());
        view.invalidate();
    }
}
