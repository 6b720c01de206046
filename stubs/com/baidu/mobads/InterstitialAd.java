/* Stand-in for the Baidu Mobile Ads SDK (com.baidu): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {
    private final String adPlaceId;
    private boolean ready;

    public InterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
        // Ready at once here; the Baidu SDK loads in the background and reports to the listener.
        ready = !TextUtils.isEmpty(adPlaceId);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        ready = false;
    }

    public void destroy() {
        ready = false;
    }
}
