/*
 * When the attached animation ends, empties the ScreenActivity's container and sets its alpha back
 * to 1. It then calls onHideAnimationEnd, so that callback runs on an empty, opaque container.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ScreenActivity;

public class PanelAnimEndListenerB extends AnimatorListenerAdapter {

    final ScreenActivity screen;

    public PanelAnimEndListenerB(ScreenActivity a) {
        screen = a;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ScreenActivity.getContainer(screen).removeAllViews();
        ScreenActivity.getContainer(screen).setAlpha(1f);
        ScreenActivity.onHideAnimationEnd(screen);
    }

}
