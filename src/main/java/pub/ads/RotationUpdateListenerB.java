/*
 * Each animation frame turns the pager view to startDegree plus the animated offset and the wheel
 * view to endDegree plus that offset scaled by ratio, so the two views rotate at different rates.
 */
package pub.ads;

import android.animation.ValueAnimator;

import com.overlay.panel.OverlayPanel;

public class RotationUpdateListenerB implements ValueAnimator.AnimatorUpdateListener {

    final OverlayPanel sheet;
    final float startDegree;
    final float endDegree;
    final float ratio;

    public RotationUpdateListenerB(OverlayPanel p, float from, float to, float r) {
        sheet = p;
        startDegree = from;
        endDegree = to;
        ratio = r;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        OverlayPanel.getPagerView(sheet).setDegree(startDegree + (float) animation.getAnimatedValue());
        // For example, endDegree 0, offset -45 and ratio 2 give the wheel -90 degrees, while the
        // pager moves -45 from startDegree.
        OverlayPanel.getWheelView(sheet).setDegree(endDegree + (float) animation.getAnimatedValue() * ratio);
    }

}
