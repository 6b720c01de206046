package pub.ads;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Matrix;

import com.widget.ShimmerTextView;

/**
 * Moves the label's gradient highlight across the text: an animated value of 0 puts it half a
 * label width left of the text, twice the label width puts it half a width right of it.
 */
public class ShimmerUpdater implements ValueAnimator.AnimatorUpdateListener {
    final ShimmerTextView view;

    public ShimmerUpdater(ShimmerTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LinearGradient gradient = ShimmerTextView.getGradient(view);
        // With no gradient there is nothing to move, so the frame is skipped.
        if (gradient == null) {
            return;
        }
        float value = (Float) animation.getAnimatedValue();
        Matrix matrix = ShimmerTextView.getShaderMatrix(view);
        // Width 300 with text bounds 200 gives 150 - 200 + value = value - 50; the halving is
        // integer division.
        matrix.setTranslate(view.getWidth() / 2 - ShimmerTextView.getTextBounds(view).width() + value, 0);
        gradient.setLocalMatrix(matrix);
        // Redraw so the moved shader shows.
        view.invalidate();
    }
}
