/*
 * Fades the footer label and the bottom bar together by applying each animation frame's value as
 * the alpha of both views.
 */
package pub.ads;

import android.animation.ValueAnimator;

import app.uninstall.UninstallActivity;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final UninstallActivity activity;

    public AlphaUpdateListener(UninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does, or this cast
        // throws.
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        UninstallActivity.getFooterLabel(this.activity).setAlpha(value);
        UninstallActivity.getBottomBar(this.activity).setAlpha(value);
    }
}
