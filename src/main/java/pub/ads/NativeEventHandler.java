/*
 * Holds a BaiduNativeLoader and its wrapped callback as the event listener set on that loader's
 * BaiduNative.
 */
package pub.ads;

import com.baidu.mobad.feeds.BaiduNative;

class NativeEventHandler implements BaiduNative.BaiduNativeEventListener {
    final BaiduNativeLoader owner;
    final AdCallback callback;

    NativeEventHandler(BaiduNativeLoader loader, AdCallback cb) {
        this.owner = loader;
        this.callback = cb;
    }

}
