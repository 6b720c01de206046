/*
 * Forwards Appnext native ad events to the AdCallback for the AppnextNativeAdapter. Impressions
 * become onShown, clicks become onClicked, and errors become onError with the error message as
 * both the text and the error object.
 */
package pub.ads;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

class AppnextNativeAdListener extends NativeAdListener {
    final AppnextNativeAdapter adapter;
    final AdCallback callback;

    AppnextNativeAdListener(AppnextNativeAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adImpression(NativeAd ad) {
        callback.onShown(adapter);
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        callback.onClicked(adapter);
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        // adInfo is rebuilt before onLoaded is reported, so the country and eCPM are already set
        // when the callback runs.
        adapter.fillAdInfo();
        callback.onLoaded(adapter);
    }

    @Override
    public void onError(NativeAd ad, AppnextError error) {
        callback.onError(adapter, 1, error.getErrorMessage(), error.getErrorMessage());
    }
}
