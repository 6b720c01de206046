package pub.ads;

import android.animation.ValueAnimator;

/**
 * Fades the hint and its layer in.
 */
class PanelAlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    PanelAlphaAnimatorListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = ((Float) animation.getAnimatedValue()).floatValue();
        host.hintText.setAlpha(alpha);
        // Both views take one alpha, so the hint and its layer fade together.
        host.overlayLayout.setAlpha(alpha);
    }
}
