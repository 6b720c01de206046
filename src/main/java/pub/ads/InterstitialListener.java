/*
 * Holds the adapter and the wrapped callback, and is registered with the SDK as the interstitial
 * ad listener.
 */
package pub.ads;

import com.sdk.ad.Iface.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener {
    final InterstitialAdapter owner;
    final AdCallback listener;

    InterstitialListener(InterstitialAdapter owner, AdCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

}
