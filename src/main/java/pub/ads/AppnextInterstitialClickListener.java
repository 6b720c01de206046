/*
 * Reports every Appnext interstitial click to the AdCallback as a click on the
 * AppnextInterstitialAdapter given at construction.
 */
package pub.ads;

import com.appnext.core.callbacks.OnAdClicked;

class AppnextInterstitialClickListener implements OnAdClicked {
    final AppnextInterstitialAdapter adapter;
    final AdCallback callback;

    AppnextInterstitialClickListener(AppnextInterstitialAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adClicked() {
        // not provided which ad has been clicked
        callback.onClicked(adapter);
    }
}
