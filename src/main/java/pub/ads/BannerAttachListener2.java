/*
 * Watches a banner view's window attachment. Attaching logs an event under the parent listener's
 * key, and detaching destroys the parent's AdView, ignoring any error.
 */
package pub.ads;

import android.view.View;

class BannerAttachListener2 implements View.OnAttachStateChangeListener {
    final BannerAdListener3 parent;

    BannerAttachListener2(BannerAdListener3 listener) {
        parent = listener;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + parent.key + ConstantKeys.bannerAttachEvent, null);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        try {
            parent.adView.destroy();
        } catch (Throwable e) {
        }
    }
}
