/*
 * Translates Amazon SDK events for a banner into AdCallback calls, always reporting the
 * AmazonBannerAdapter instead of the SDK's Ad object. Loads, expansions and load failures are
 * forwarded, while collapse and dismiss events produce no callback.
 */
package pub.ads;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

class AmazonAdListener implements AdListener {
    final AmazonBannerAdapter adapter;
    final AdCallback callback;

    AmazonAdListener(AmazonBannerAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        callback.onLoaded(adapter);
    }

    @Override
    public void onAdExpanded(Ad ad) {
        callback.onShown(adapter);
    }

    @Override
    public void onAdCollapsed(Ad ad) {
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError error) {
        // The SDK error is passed twice, once as its message text and once as the error object.
        callback.onError(adapter, 1, error.getMessage(), error);
    }

    @Override
    public void onAdDismissed(Ad ad) {
    }
}
