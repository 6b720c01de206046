// Stand-in for the AdMob SDK's com.google.android.gms.ads.formats.NativeAdOptions: the placeholder images are
// always given by URI.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
