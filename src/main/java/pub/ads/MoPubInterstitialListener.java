/*
 * Forwards each MoPub interstitial event to the wrapped ad callback as loaded, error, shown,
 * clicked or dismissed, always passing the MoPub interstitial adapter rather than the SDK object.
 */
package pub.ads;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    final MoPubInterstitialAdapter adapter;
    final AdCallback listener;

    MoPubInterstitialListener(MoPubInterstitialAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial inter) {
        listener.onLoaded(adapter);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial inter, MoPubErrorCode code) {
        // An error carries code 1, the readable MoPub code name ("NULL" when the code is absent)
        // and the raw code object.
        listener.onError(adapter, 1, MoPubHelper.toErrorString(code), code);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial inter) {
        // The adapter's show() leaves the shown report to this SDK event.
        listener.onShown(adapter);
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial inter) {
        listener.onClicked(adapter);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial inter) {
        // Dismissal is only reported to the callback; the interstitial is not destroyed here.
        listener.onDismissed(adapter);
    }

}
