/*
 * Maps AppLovin video display events onto the AdCallback for the adapter held by the
 * VideoAdAdapterRef.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinVideoDisplayListener implements AppLovinAdDisplayListener {
    final VideoAdAdapterRef adapter;
    final AdCallback callback;

    AppLovinVideoDisplayListener(VideoAdAdapterRef adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        callback.onShown(adapter.adapter);
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        callback.onClosed(adapter.adapter);
        // The holder's isShowing flag is cleared only after onClosed returns, so onClosed runs
        // while the flag still holds its earlier value.
        adapter.holder.isShowing = false;
    }
}
