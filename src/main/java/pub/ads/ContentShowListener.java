package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ContentShowListener extends AnimatorListenerAdapter {
    final FloatingAdOverlay host;

    ContentShowListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        host.contentLayout.setVisibility(0);
        host.actionButton.setVisibility(0);
        host.showIntroPanel();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        host.pulseFrame.setVisibility(0);
    }
}
