/*
 * Holds a BaiduNativeAd and its wrapped callback; it is set only on a BaiduNative that the ad
 * newly creates.
 */
package pub.ads;

import com.baidu.mobad.feeds.BaiduNative;

class NativeEventListener implements BaiduNative.BaiduNativeEventListener {
    final BaiduNativeAd ad;
    final AdCallback callback;

    NativeEventListener(BaiduNativeAd nativeAd, AdCallback cb) {
        this.ad = nativeAd;
        this.callback = cb;
    }
}
