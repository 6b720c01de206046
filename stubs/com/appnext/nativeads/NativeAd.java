/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.appnext.core.AppnextError;

/** A native ad with placeholder texts naming its placement; an empty placement id fails. */
public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(placementId)) {
                    listener.onError(NativeAd.this, new AppnextError("No placement id"));
                    return;
                }
                loaded = true;
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public String getAdTitle() {
        return loaded ? "Appnext ad " + placementId : null;
    }

    public String getAdDescription() {
        return loaded ? "Placeholder ad for " + placementId : null;
    }

    public String getCTAText() {
        return loaded ? "Install" : null;
    }

    public String getStoreRating() {
        return null;
    }

    public float getECPM() {
        return 0f;
    }

    public String getIconURL() {
        return null;
    }

    public String getWideImageURL() {
        return null;
    }

    public String getVideoUrl() {
        return null;
    }

    public String getAppPackageName() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    /**
     * Ignored here; the Appnext SDK shows the ad's image or video in this view.
     */
    public void setMediaView(MediaView mediaView) {
    }

    public void setNativeAdView(NativeAdView view) {
        if (listener != null) {
            listener.adImpression(this);
        }
    }

    public void registerClickableViews(View view) {
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(NativeAd.this);
        });
    }

    public void destroy() {
        listener = null;
    }
}
