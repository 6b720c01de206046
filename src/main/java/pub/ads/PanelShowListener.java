/*
 * Calls ScreenActivity.finishTransition once the attached animation ends, after the adapter's
 * default end handling, so the transition completes only after the animation.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ScreenActivity;

public class PanelShowListener extends AnimatorListenerAdapter {

    final ScreenActivity screen;

    public PanelShowListener(ScreenActivity a) {
        screen = a;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ScreenActivity.finishTransition(screen);
    }

}
