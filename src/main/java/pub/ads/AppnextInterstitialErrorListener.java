/*
 * Turns an Appnext interstitial error into an onError call for the adapter, passing the SDK's
 * error text both as the message and as the error object.
 */
package pub.ads;

import com.appnext.core.callbacks.OnAdError;

class AppnextInterstitialErrorListener implements OnAdError {
    final AppnextInterstitialAdapter adapter;
    final AdCallback callback;

    AppnextInterstitialErrorListener(AppnextInterstitialAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adError(String errorMessage) {
        callback.onError(adapter, 1, errorMessage, errorMessage);
    }
}
