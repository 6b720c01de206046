// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.NativeAd (no ad service here): a load
// with an empty placement id fails through onError; any other succeeds with placeholder texts that name the
// placement and plain framework images. The view registered for interaction reports clicks.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class NativeAd implements Ad {
    private final Context context;
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(placementId);
            if (listener == null) return;
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
        });
    }

    public String getAdTitle() {
        return loaded ? "Ad " + placementId : null;
    }

    public String getAdSubtitle() {
        return loaded ? "Placeholder ad" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public Image getAdIcon() {
        return new Image(android.R.drawable.sym_def_app_icon);
    }

    public Image getAdCoverImage() {
        return new Image(android.R.drawable.ic_menu_gallery);
    }

    public Image getAdChoicesIcon() {
        return new Image(android.R.drawable.ic_dialog_info);
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(this);
        });
        // Logs the impression at registration; the SDK waits until the ad view is on screen.
        if (listener != null) listener.onLoggingImpression(this);
    }

    public static class Image {
        private final int resourceId;

        Image(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getUrl() {
            return "android.resource://android/" + resourceId;
        }
    }
}
