package pub.ads;

import android.animation.ValueAnimator;

import ui.circleanim.AnimatedCircleView;

/**
 * Moves the end Y of the tick's first segment.
 */
public class AlphaUpdateListener3 implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedCircleView view;

    public AlphaUpdateListener3(AnimatedCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type throws ClassCastException.
        // Invalidate redraws the view with the new end.
        AnimatedCircleView.setCrossEndY(view, (Float) animation.getAnimatedValue());
        view.invalidate();
    }
}
