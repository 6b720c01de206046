/* Stand-in for the MobFox SDK (com.mobfox.sdk): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.mobfox.sdk.interstitialads;

import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {
    private String inventoryHash;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
    }

    public void setInventoryHash(String hash) {
        inventoryHash = hash;
    }

    public void load() {
        ready = !TextUtils.isEmpty(inventoryHash);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows nothing; the SDK shows a full-screen ad.
     */
    public void show() {
        ready = false;
    }
}
