/*
 * Receives AppLovin click events for a RewardAdapterRef. Its handler has an empty body, so clicks
 * trigger nothing.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class RewardClickListener implements AppLovinAdClickListener {
    final RewardAdapterRef adapter;

    RewardClickListener(RewardAdapterRef adapter) {
        this.adapter = adapter;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
    }
}
