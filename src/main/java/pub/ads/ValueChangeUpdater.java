package pub.ads;

import android.animation.ValueAnimator;

import com.zenvafen.CircleProgressView;

/**
 * Shifts the gauge's wave to the fill animator's offset and redraws it.
 */
public class ValueChangeUpdater implements ValueAnimator.AnimatorUpdateListener {
    final CircleProgressView view;

    public ValueChangeUpdater(CircleProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats: the value is cast to Float, so an int animator throws
        // here.
        CircleProgressView.setWaveOffset(view, (Float) animation.getAnimatedValue());
        view.invalidate();
    }
}
