package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CheckAnimEndListener extends AnimatorListenerAdapter {
    final FloatingAdOverlay host;

    CheckAnimEndListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        host.checkImage.setVisibility(View.GONE);
        if (host.items.size() == 0) {
            host.goHome();
            host.onFinished();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        host.checkImage.setVisibility(View.VISIBLE);
    }
}
