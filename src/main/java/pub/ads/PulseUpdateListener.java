package pub.ads;

import android.animation.ValueAnimator;

class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    PulseUpdateListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        host.pulseFrame.setScaleX((float) ((Integer) animation.getAnimatedValue()).intValue());
        host.pulseFrame.setScaleY((float) ((Integer) animation.getAnimatedValue()).intValue());
    }
}
