package pub.ads;

import android.animation.ValueAnimator;

class CheckScaleListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingAdOverlay host;

    CheckScaleListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        host.checkImage.setScaleX(((Float) animation.getAnimatedValue()).floatValue());
        host.checkImage.setScaleY(((Float) animation.getAnimatedValue()).floatValue());
    }
}
