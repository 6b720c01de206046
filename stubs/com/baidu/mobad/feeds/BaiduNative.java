/* Stand-in for the Baidu Mobile Ads SDK (com.baidu): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.baidu.mobad.feeds;

import android.content.Context;

public class BaiduNative {
    public BaiduNative(Context context, String adPlaceId, BaiduNativeNetworkListener listener) {
    }

    public void setNativeEventListener(BaiduNativeEventListener listener) {
    }

    public void makeRequest(RequestParameters parameters) {
    }

    public void destroy() {
    }

    public interface BaiduNativeNetworkListener {
    }

    public interface BaiduNativeEventListener {
    }
}
