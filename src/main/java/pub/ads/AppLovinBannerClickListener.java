/*
 * Relays AppLovin banner clicks to the AdCallback, naming the AppLovinBannerAdapter as the source
 * rather than the clicked AppLovinAd.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinBannerClickListener implements AppLovinAdClickListener {
    final AppLovinBannerAdapter adapter;
    final AdCallback callback;

    AppLovinBannerClickListener(AppLovinBannerAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        callback.onClicked(adapter);
    }
}
