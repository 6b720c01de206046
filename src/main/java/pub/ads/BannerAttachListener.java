/*
 * Shows the LoopMe banner as soon as its view is attached to a window; detaching does nothing, so
 * the banner is neither hidden nor paused here.
 */
package pub.ads;

import android.view.View;

import com.loopme.LoopMeBanner;

class BannerAttachListener implements View.OnAttachStateChangeListener {

    final LoopMeBannerAdapter owner;
    final LoopMeBanner banner;

    BannerAttachListener(LoopMeBannerAdapter owner, LoopMeBanner banner) {
        this.owner = owner;
        this.banner = banner;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        banner.show();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
