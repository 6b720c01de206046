/*
 * When an AppLovin load succeeds, stores the received ad in the holder of the wrapped
 * RewardAdapterRef. A failed load leaves that holder unchanged.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinRewardLoadListener implements AppLovinAdLoadListener {
    final RewardAdapterRef adapter;

    AppLovinRewardLoadListener(RewardAdapterRef adapter) {
        this.adapter = adapter;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        adapter.holder.ad = appLovinAd;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
    }
}
