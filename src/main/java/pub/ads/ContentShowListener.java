package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ContentShowListener extends AnimatorListenerAdapter {
    final FloatingAdOverlay host;

    ContentShowListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        host.contentLayout.setVisibility(View.VISIBLE);
        host.actionButton.setVisibility(View.VISIBLE);
        host.showIntroPanel();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        host.pulseFrame.setVisibility(View.VISIBLE);
    }
}
