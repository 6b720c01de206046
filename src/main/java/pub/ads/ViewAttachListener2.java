/*
 * Watches the rectangle AdView's window attachment: attaching reports an event keyed by the
 * placement, and detaching destroys the AdView, ignoring any error.
 */
package pub.ads;

import android.view.View;

class ViewAttachListener2 implements View.OnAttachStateChangeListener {
    final RectAdListener owner;

    ViewAttachListener2(RectAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        String key = ConstantKeys.constantKey11 + owner.adKey + ConstantKeys.constantKey23;
        AdManager2.eventListener.onEvent(key, null);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        try {
            owner.adView.destroy();
        } catch (Throwable ignored) {
        }
    }
}
