package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class IconEffectListener extends AnimatorListenerAdapter {
    final FloatingAdOverlay host;

    IconEffectListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (host.iconEffect == null) {
            host.iconEffect = new HighlightOverlayView(AppContext.get(), new BubbleGenerator(), host.overlayView);
        }
        host.iconEffect.highlight(host.iconImage);
        host.popCheckmark();
    }
}
