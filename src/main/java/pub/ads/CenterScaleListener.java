package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the centre layer as its scale-up starts.
 */
class CenterScaleListener extends AnimatorListenerAdapter {
    final BoostPanel panel;

    CenterScaleListener(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Shown at start, not end, so the layer can be seen while it grows.
        panel.centerLayer.setVisibility(View.VISIBLE);
    }
}
