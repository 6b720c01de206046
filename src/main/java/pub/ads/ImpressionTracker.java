/*
 * Records an impression on the ad's response for the stored view each time that view is attached
 * to a window; detaching does nothing.
 */
package pub.ads;

import android.view.View;

class ImpressionTracker implements View.OnAttachStateChangeListener {
    final BaiduNativeAd ad;
    final View view;

    ImpressionTracker(BaiduNativeAd nativeAd, View v) {
        this.ad = nativeAd;
        this.view = v;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        ad.response.recordImpression(this.view);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
