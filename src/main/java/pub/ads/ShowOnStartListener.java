package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ui.circleanim.AnimatedCircleView;

/**
 * Shows the circle as its scale-in starts and tells the listener that the animation started.
 */
public class ShowOnStartListener extends AnimatorListenerAdapter {
    final AnimatedCircleView view;

    public ShowOnStartListener(AnimatedCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Made visible only as the scale-in starts, so the circle never shows at full size first.
        view.setVisibility(View.VISIBLE);
        // The listener is optional; with none set only the visibility changes.
        if (AnimatedCircleView.getListener(view) != null) {
            AnimatedCircleView.getListener(view).onStarted();
        }
    }
}
