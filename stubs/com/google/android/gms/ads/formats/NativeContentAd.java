// Stand-in for the AdMob SDK's com.google.android.gms.ads.formats.NativeContentAd: a placeholder content ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

public class NativeContentAd extends NativeAd {
    public NativeContentAd(String adUnitId, AdListener listener) {
        super(adUnitId, listener);
    }

    public Image getLogo() {
        return new Image(android.R.drawable.sym_def_app_icon);
    }

    public CharSequence getAdvertiser() {
        return "Advertiser";
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
