/*
 * Removes the OverlayPanel's panel once the attached animation ends, so the removal waits until
 * the animation has run.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.overlay.panel.OverlayPanel;

public class AnimEndFinishListener extends AnimatorListenerAdapter {

    final OverlayPanel sheet;

    public AnimEndFinishListener(OverlayPanel p) {
        sheet = p;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        sheet.removePanel();
    }

}
