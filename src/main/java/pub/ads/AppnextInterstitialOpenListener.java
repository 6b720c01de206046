/*
 * Reports the Appnext interstitial open event to the AdCallback as onShown for the
 * AppnextInterstitialAdapter given at construction.
 */
package pub.ads;

import com.appnext.core.callbacks.OnAdOpened;

class AppnextInterstitialOpenListener implements OnAdOpened {
    final AppnextInterstitialAdapter adapter;
    final AdCallback callback;

    AppnextInterstitialOpenListener(AppnextInterstitialAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adOpened() {
        callback.onShown(adapter);
    }
}
