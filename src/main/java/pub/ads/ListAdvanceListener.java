package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ListAdvanceListener extends AnimatorListenerAdapter {
    final FloatingAdOverlay host;

    ListAdvanceListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        host.pulseFloating();
        host.randomizeFlyingPosition();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        host.advanceItem();
    }
}
