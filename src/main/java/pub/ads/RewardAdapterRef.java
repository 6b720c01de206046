package pub.ads;

import com.applovin.sdk.AppLovinAd;

/**
 * What the AppLovin reward listeners share: the callback that hears of the ad, and the state of
 * the ad that they load and show.
 */
class RewardAdapterRef {
    final AdCallback adapter;
    /**
     * Made once and never replaced, so every listener sharing this ref sees the same ad and flags.
     */
    final State holder = new State();

    RewardAdapterRef(AdCallback adapter) {
        this.adapter = adapter;
    }

    static class State {
        AppLovinAd ad;
        boolean isShowing;
        Object callback;
    }
}
