package pub.ads;

import android.animation.ValueAnimator;

class FloatingScaleListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    FloatingScaleListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        host.floatingFrame.setScaleX(((Float) animation.getAnimatedValue()).floatValue());
        host.floatingFrame.setScaleY(((Float) animation.getAnimatedValue()).floatValue());
    }
}
