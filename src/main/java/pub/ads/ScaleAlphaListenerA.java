/*
 * On each frame, scales the OverlayPanel's panel view uniformly by the animated value. The header
 * and the content container fade with the same value, clamped to [0, 1].
 */
package pub.ads;

import android.animation.ValueAnimator;

import com.overlay.panel.OverlayPanel;

public class ScaleAlphaListenerA implements ValueAnimator.AnimatorUpdateListener {

    final OverlayPanel sheet;

    public ScaleAlphaListenerA(OverlayPanel p) {
        sheet = p;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        OverlayPanel.getPanelView(sheet).setScaleX(scale);
        OverlayPanel.getPanelView(sheet).setScaleY(scale);
        // alpha follows the scale, clamped to [0, 1]
        float alpha = Math.max(Math.min(scale, 1F), 0);
        OverlayPanel.getHeaderView(sheet).setAlpha(alpha);
        OverlayPanel.getContentContainer(sheet).setAlpha(alpha);
    }

}
