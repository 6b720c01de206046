package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ui.circleanim.AnimatedCircleView;

/**
 * When the tick is complete, draws the icon and tells the listener that the animation finished.
 */
public class ExpandEndListener extends AnimatorListenerAdapter {
    final AnimatedCircleView view;

    public ExpandEndListener(AnimatedCircleView view) {
        this.view = view;
    }

    /**
     * The icon is turned on only here, so it appears after the tick is complete.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AnimatedCircleView.setDrawIcon(view, true);
        view.invalidate();
        // The listener is optional; without one the animation ends with no notice.
        if (AnimatedCircleView.getListener(view) != null) {
            AnimatedCircleView.getListener(view).onFinished();
        }
    }
}
