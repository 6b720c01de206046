/* Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): only the members this app calls. */
package com.amazon.device.ads;

import android.view.ViewGroup;

public class ModelessInterstitialAd implements Ad {
    private final ViewGroup container;
    private AdListener listener;

    public ModelessInterstitialAd(ViewGroup container) {
        this.container = container;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdRegistration.load(this, listener, null);
    }

    public void destroy() {
        listener = null;
    }
}
