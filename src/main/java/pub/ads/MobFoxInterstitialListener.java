/*
 * Holds the MobFox interstitial adapter and its wrapped callback for MobFox interstitial events;
 * it defines no event handlers of its own.
 */
package pub.ads;

import com.mobfox.sdk.interstitialads.InterstitialAdListener;

class MobFoxInterstitialListener implements InterstitialAdListener {

    final MobFoxInterstitialAdapter adapter;
    final AdCallback listener;

    MobFoxInterstitialListener(MobFoxInterstitialAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
