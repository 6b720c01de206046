/*
 * Network listener for a BaiduNativeLoader request. It holds the loader, its wrapped callback, and
 * the context and raw params given to load.
 */
package pub.ads;

import android.content.Context;

import com.baidu.mobad.feeds.BaiduNative;

import java.util.Map;

class NativeLoadHandler implements BaiduNative.BaiduNativeNetworkListener {
    final BaiduNativeLoader owner;
    final AdCallback callback;
    final Context context;
    final Map params;

    NativeLoadHandler(BaiduNativeLoader loader, AdCallback cb, Context ctx, Map params1) {
        this.owner = loader;
        this.callback = cb;
        this.context = ctx;
        this.params = params1;
    }

}
