// Stand-in for the AdMob SDK's com.google.android.gms.ads.formats.NativeAdView: the frame that holds a native
// ad's asset views; a click on its call to action reports the ad clicked.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View callToActionView;

    NativeAdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the SDK registers every asset view.
     */
    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setImageView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setNativeAd(NativeAd ad) {
        if (callToActionView != null) callToActionView.setOnClickListener(v -> ad.performClick());
    }
}
