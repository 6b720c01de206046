package pub.ads;

import android.animation.ValueAnimator;

import ui.circleanim.AnimatedCircleView;

/**
 * Scales the circle evenly with each animated float value.
 */
public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedCircleView view;

    public ScaleUpdateListener(AnimatedCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats; an int animator fails this cast.
        float scale = (Float) animation.getAnimatedValue();
        // The same value on both axes keeps the circle round.
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
