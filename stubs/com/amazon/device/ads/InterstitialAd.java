/* Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): only the members this app calls. */
package com.amazon.device.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdRegistration.load(this, listener, new Runnable() {
            public void run() {
                ready = true;
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Showing expands the ad; the stand-in shows no screen, so it is dismissed at once. */
    public boolean showAd() {
        // Always returns true here, ready or not; the Amazon SDK returns false when no ad is
        // ready.
        ready = false;
        listener.onAdExpanded(this);
        listener.onAdDismissed(this);
        return true;
    }
}
