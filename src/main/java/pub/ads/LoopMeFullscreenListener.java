/*
 * Holds the full-screen adapter and its wrapped callback for LoopMe interstitial events; it
 * defines no event handlers of its own.
 */
package pub.ads;

import com.loopme.LoopMeInterstitial;

class LoopMeFullscreenListener implements LoopMeInterstitial.Listener {

    final LoopMeFullscreenAdapter adapter;
    final AdCallback listener;

    LoopMeFullscreenListener(LoopMeFullscreenAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
