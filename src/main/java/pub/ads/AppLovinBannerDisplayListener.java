/*
 * Maps AppLovin banner display events onto the AdCallback. A displayed ad becomes onShown and a
 * hidden ad becomes onClosed, and each is reported against the AppLovinBannerAdapter rather than
 * the AppLovinAd.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinBannerDisplayListener implements AppLovinAdDisplayListener {
    final AppLovinBannerAdapter adapter;
    final AdCallback callback;

    AppLovinBannerDisplayListener(AppLovinBannerAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        callback.onShown(adapter);
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        callback.onClosed(adapter);
    }
}
