// Stand-in for the AdMob SDK's com.google.android.gms.ads.formats.NativeAd: a placeholder native ad whose
// texts name the unit and whose images are plain framework drawables; a click reports onAdClicked.
package com.google.android.gms.ads.formats;

import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
    final String adUnitId;
    private AdListener listener;

    NativeAd(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public CharSequence getHeadline() {
        return "Ad " + adUnitId;
    }

    public CharSequence getBody() {
        return "Placeholder ad";
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image(android.R.drawable.ic_menu_gallery));
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    public void destroy() {
        listener = null;
    }

    void performClick() {
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
        }
    }

    public static class Image {
        private final int resourceId;

        Image(int resourceId) {
            this.resourceId = resourceId;
        }

        public Uri getUri() {
            return Uri.parse("android.resource://android/" + resourceId);
        }
    }
}
