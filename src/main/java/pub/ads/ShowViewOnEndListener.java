package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Once the app list is in, the current app's icon shows.
 */
class ShowViewOnEndListener extends AnimatorListenerAdapter {
    final FloatingAdOverlay host;

    ShowViewOnEndListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A cancelled animation also ends here, so the frame is shown then too.
        host.floatingFrame.setVisibility(View.VISIBLE);
    }
}
