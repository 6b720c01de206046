/*
 * Holds the LoopMe banner adapter and its wrapped callback for LoopMe banner events; it defines no
 * event handlers of its own.
 */
package pub.ads;

import com.loopme.LoopMeBanner;

class LoopMeBannerListener implements LoopMeBanner.Listener {

    final LoopMeBannerAdapter adapter;
    final AdCallback listener;

    LoopMeBannerListener(LoopMeBannerAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

}
