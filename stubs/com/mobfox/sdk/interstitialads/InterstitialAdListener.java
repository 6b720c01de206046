/* Stand-in for the MobFox SDK (com.mobfox.sdk): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.mobfox.sdk.interstitialads;

public interface InterstitialAdListener {
}
