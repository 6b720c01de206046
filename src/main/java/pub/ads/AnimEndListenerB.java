/*
 * Calls OverlayPanel.applyPage with the state captured at construction once the attached animation
 * ends. The page change is therefore deferred until the animation finishes.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.overlay.panel.OverlayPanel;

public class AnimEndListenerB extends AnimatorListenerAdapter {

    final OverlayPanel sheet;
    final int state;

    public AnimEndListenerB(OverlayPanel p, int st) {
        sheet = p;
        state = st;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        OverlayPanel.applyPage(sheet, state);
    }

}
