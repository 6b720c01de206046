/*
 * Reports the Appnext interstitial close event to the AdCallback as onClosed for the
 * AppnextInterstitialAdapter given at construction.
 */
package pub.ads;

import com.appnext.core.callbacks.OnAdClosed;

class AppnextInterstitialCloseListener implements OnAdClosed {
    final AppnextInterstitialAdapter adapter;
    final AdCallback callback;

    AppnextInterstitialCloseListener(AppnextInterstitialAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        callback.onClosed(adapter);
    }
}
