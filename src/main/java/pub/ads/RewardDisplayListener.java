/*
 * Tracks reward ad display through the RewardAdapterRef. On display, it sets the holder's
 * isShowing flag before calling the inner adapter's onShown. On hide, it calls onClosed. Both
 * calls pass the holder's callback.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class RewardDisplayListener implements AppLovinAdDisplayListener {
    final RewardAdapterRef adapter;

    RewardDisplayListener(RewardAdapterRef adapter) {
        this.adapter = adapter;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        adapter.holder.isShowing = true;

        adapter.adapter.onShown(adapter.holder.callback);
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        adapter.adapter.onClosed(adapter.holder.callback);
    }
}
