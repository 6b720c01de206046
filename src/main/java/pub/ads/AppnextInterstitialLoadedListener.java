package pub.ads;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Handles the Appnext load event by asking for the eCPM. Reporting onLoaded is left to
 * AppnextEcpmListener.
 */
class AppnextInterstitialLoadedListener implements OnAdLoaded {
    final AppnextInterstitialAdapter adapter;
    final Interstitial interstitial;
    final AdCallback callback;

    AppnextInterstitialLoadedListener(AppnextInterstitialAdapter adapter, Interstitial interstitial, AdCallback callback) {
        this.adapter = adapter;
        this.interstitial = interstitial;
        this.callback = callback;
    }

    @Override
    public void adLoaded(String placementID) {
        // once ad is loaded, then make an asynchronous API to get ECPM and then call onLoaded
        interstitial.getECPM(new AppnextEcpmListener(this));
    }

}
