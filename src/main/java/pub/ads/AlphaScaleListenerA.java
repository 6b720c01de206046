/*
 * On each animation frame, reads the animated float and applies it as the alpha of the
 * MediaPanel's background and as the alpha and both scale factors of its content, so the content
 * fades and grows together.
 */
package pub.ads;

import android.animation.ValueAnimator;

import com.picker.MediaPanel;

public class AlphaScaleListenerA implements ValueAnimator.AnimatorUpdateListener {

    final MediaPanel owner;

    public AlphaScaleListenerA(MediaPanel p) {
        owner = p;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator a) {
        float progress = (float) a.getAnimatedValue();
        MediaPanel.getBackground(owner).setAlpha(progress);
        MediaPanel.getContent(owner).setAlpha(progress);
        MediaPanel.getContent(owner).setScaleX(progress);
        MediaPanel.getContent(owner).setScaleY(progress);
    }

}
