/*
 * Forwards Amazon SDK events for an interstitial to an AdCallback, reporting the owning
 * AmazonInterstitialAdapter rather than the SDK's Ad, which arrives as ad1. Load, expand and load
 * failure each produce one callback, and collapse and dismiss produce none.
 */
package pub.ads;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

class AmazonInterstitialListener implements AdListener {
    final AmazonInterstitialAdapter ad;
    final AdCallback callback;

    AmazonInterstitialListener(AmazonInterstitialAdapter ad, AdCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(Ad ad1, AdProperties adProperties) {
        callback.onLoaded(ad);
    }

    @Override
    public void onAdExpanded(Ad ad1) {
        callback.onShown(ad);
    }

    @Override
    public void onAdCollapsed(Ad ad1) {
    }

    @Override
    public void onAdFailedToLoad(Ad ad1, AdError error) {
        callback.onError(ad, 1, error.getMessage(), error);
    }

    @Override
    public void onAdDismissed(Ad ad1) {
    }
}
