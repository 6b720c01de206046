/*
 * Each time the observed view is attached, records an impression through the adapter's AppnextAPI
 * and reports onAdCompleted to its callback holder. There is no null check, so api and ad must
 * already be set.
 */
package pub.ads;

import android.view.View;

class ViewAttachListener implements View.OnAttachStateChangeListener {
    final AppnextApiAdapter adHolder;

    ViewAttachListener(AppnextApiAdapter holder) {
        this.adHolder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        adHolder.api.adImpression(adHolder.ad);
        adHolder.callbackHolder.onAdCompleted(adHolder);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
