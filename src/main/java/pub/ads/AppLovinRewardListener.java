/*
 * Receives AppLovin reward-validation outcomes for one RewardAdapterRef: verified, over quota,
 * rejected, validation request failed, or declined to view. Every handler has an empty body, so
 * none of these outcomes changes adapter state or reaches a callback.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

class AppLovinRewardListener implements AppLovinAdRewardListener {
    final RewardAdapterRef adapter;

    AppLovinRewardListener(RewardAdapterRef adapter) {
        this.adapter = adapter;
    }

    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> response) {
    }

    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> response) {
    }

    @Override
    public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> response) {
    }

    @Override
    public void validationRequestFailed(AppLovinAd appLovinAd, int responseCode) {
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd appLovinAd) {
    }
}
