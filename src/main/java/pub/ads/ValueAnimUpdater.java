package pub.ads;

import android.animation.ValueAnimator;

import com.zenvafen.CircleProgressView;

/**
 * Turns the gauge's highlight to the rotate animator's angle and redraws it.
 */
public class ValueAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    final CircleProgressView view;

    public ValueAnimUpdater(CircleProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats: the value is cast to Float, so an int animator throws
        // here.
        CircleProgressView.setRotationAngle(view, (Float) animation.getAnimatedValue());
        view.invalidate();
    }
}
