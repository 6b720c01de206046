/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnECPMLoaded;

/**
 * A full-screen ad: an empty placement id fails, any other loads; showAd() opens a placeholder
 * that a tap closes.
 */
public abstract class Ad {
    protected final Context context;
    protected final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    protected OnAdClosed onAdClosed;
    private boolean loaded;

    protected Ad(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    if (onAdError != null) onAdError.adError("No placement id");
                    return;
                }
                loaded = true;
                if (onAdLoaded != null) onAdLoaded.adLoaded(placementId);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void getECPM(OnECPMLoaded callback) {
        // Always reports 0 here; the Appnext SDK reports the placement's actual eCPM.
        callback.ecpm(new ECPM(0f));
    }

    public void showAd() {
        loaded = false;
        TextView text = new TextView(context);
        text.setText("Appnext ad " + placementId + "\nTap to close");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.DKGRAY);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(text);
        text.setOnClickListener(v -> {
            if (onAdClicked != null) onAdClicked.adClicked();
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> onClosed());
        dialog.show();
        if (onAdOpened != null) onAdOpened.adOpened();
    }

    protected void onClosed() {
        if (onAdClosed != null) onAdClosed.onAdClosed();
    }

    public void destroy() {
        onAdLoaded = null;
        onAdError = null;
    }
}
