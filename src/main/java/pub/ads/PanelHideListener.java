/*
 * When the attached animation ends, marks the panel not visible, sets the backdrop and the
 * container to GONE, and cancels the animator the activity exposes. It calls onHideComplete last,
 * so that callback sees the settled state.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ScreenActivity;

public class PanelHideListener extends AnimatorListenerAdapter {

    final ScreenActivity screen;

    public PanelHideListener(ScreenActivity a) {
        screen = a;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ScreenActivity.setPanelVisible(screen, false);
        ScreenActivity.getBackdrop(screen).setVisibility(View.GONE);
        ScreenActivity.getAnimator(screen).cancel();
        ScreenActivity.getContainer(screen).setVisibility(View.GONE);
        ScreenActivity.onHideComplete(screen);
    }

}
