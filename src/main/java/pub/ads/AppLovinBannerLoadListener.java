/*
 * Reports AppLovin banner load outcomes to the AdCallback for the AppLovinBannerAdapter.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinBannerLoadListener implements AppLovinAdLoadListener {
    final AppLovinBannerAdapter adapter;
    final AdCallback callback;

    AppLovinBannerLoadListener(AppLovinBannerAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        callback.onLoaded(adapter);

    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The integer code serves twice: as decimal text for the message (an errorCode of 5
        // becomes "5") and, boxed, as the error object.
        callback.onError(adapter, 1, Integer.toString(errorCode), errorCode);
    }
}
