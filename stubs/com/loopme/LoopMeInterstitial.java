/* Stand-in for the LoopMe SDK (com.loopme): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.loopme;

import android.content.Context;
import android.text.TextUtils;

public class LoopMeInterstitial {
    private final String appKey;
    private boolean ready;

    private LoopMeInterstitial(String appKey) {
        this.appKey = appKey;
    }

    public static LoopMeInterstitial getInstance(String appKey, Context context) {
        return new LoopMeInterstitial(appKey);
    }

    public void setListener(Listener listener) {
    }

    public void load() {
        ready = !TextUtils.isEmpty(appKey);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Displays nothing here; the SDK opens a full-screen ad.
     */
    public void show() {
        ready = false;
    }

    public void destroy() {
        ready = false;
    }

    public interface Listener {
    }
}
