package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ui.circleanim.AnimatedCircleView;

/**
 * When the first segment of the tick is drawn, starts the second.
 */
public class HideOnEndListener extends AnimatorListenerAdapter {
    final AnimatedCircleView view;

    public HideOnEndListener(AnimatedCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AnimatedCircleView.callExpand(view);
    }
}
