/* Stand-in for the interstitial SDK in com.sdk.ad: only the members this app calls. Its listener interface has no members that the app implements, so the stand-in reports nothing through it. */
package com.sdk.ad.interstitial;

import android.content.Context;

import com.sdk.ad.Iface.InterstitialAdListener;

public class InterstitialAd {
    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public void show() {
    }

    public void destroy() {
    }
}
