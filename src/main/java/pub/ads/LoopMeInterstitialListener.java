/*
 * Holds the LoopMe interstitial adapter and its wrapped callback for LoopMe interstitial events;
 * it defines no event handlers of its own.
 */
package pub.ads;

import com.loopme.LoopMeInterstitial;

class LoopMeInterstitialListener implements LoopMeInterstitial.Listener {

    final LoopMeInterstitialAdapter adapter;
    final AdCallback listener;

    LoopMeInterstitialListener(LoopMeInterstitialAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
