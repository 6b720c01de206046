/*
 * Forwards AppLovin video clicks to the AdCallback, reporting the adapter held in the
 * VideoAdAdapterRef's adapter field rather than the ref itself.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinVideoClickListener implements AppLovinAdClickListener {
    final VideoAdAdapterRef adapter;
    final AdCallback callback;

    AppLovinVideoClickListener(VideoAdAdapterRef adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        callback.onClicked(adapter.adapter);
    }
}
