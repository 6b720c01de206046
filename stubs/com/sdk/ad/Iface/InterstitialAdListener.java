/* Stand-in for the interstitial SDK in com.sdk.ad: only the members this app calls. Its listener interface has no members that the app implements, so the stand-in reports nothing through it. */
package com.sdk.ad.Iface;

public interface InterstitialAdListener {
}
