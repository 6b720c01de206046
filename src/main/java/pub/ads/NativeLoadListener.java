/*
 * Network listener for a BaiduNativeAd's request, holding the ad and its wrapped callback.
 */
package pub.ads;

import com.baidu.mobad.feeds.BaiduNative;

class NativeLoadListener implements BaiduNative.BaiduNativeNetworkListener {
    final BaiduNativeAd ad;
    final AdCallback callback;

    NativeLoadListener(BaiduNativeAd nativeAd, AdCallback cb) {
        this.ad = nativeAd;
        this.callback = cb;
    }
}
