// Stand-in for the AdMob SDK's com.google.android.gms.ads.formats.NativeAppInstallAd: a placeholder app-install ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

public class NativeAppInstallAd extends NativeAd {
    public NativeAppInstallAd(String adUnitId, AdListener listener) {
        super(adUnitId, listener);
    }

    public Image getIcon() {
        return new Image(android.R.drawable.sym_def_app_icon);
    }

    /**
     * Fixed rating; the SDK may return null.
     */
    public Double getStarRating() {
        return 4.0;
    }

    public CharSequence getPrice() {
        return "Free";
    }

    public CharSequence getStore() {
        return "Store";
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
