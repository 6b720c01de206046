/*
 * Grows or shrinks the splash screen's right panel by writing each animated value into the shared
 * LayoutParams width. The animator must produce int values, and the same params object is changed
 * on every frame.
 */
package pub.ads;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import app.splash.SplashActivity;

public class ThumbWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity view;
    final RelativeLayout.LayoutParams params;

    public ThumbWidthUpdateListener(final SplashActivity view, final RelativeLayout.LayoutParams params) {
        this.view = view;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newVal = (int) animation.getAnimatedValue();
        params.width = newVal;
        // Reapplying the params triggers a new layout; changing the width field alone would not
        // resize the panel.
        SplashActivity.getPanelRight(view).setLayoutParams(params);
    }
}
