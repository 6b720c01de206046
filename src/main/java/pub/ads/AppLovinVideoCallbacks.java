/*
 * Holds a VideoAdAdapterRef together with an AdCallback and declares no behavior of its own.
 */
package pub.ads;

class AppLovinVideoCallbacks {
    final VideoAdAdapterRef adapter;
    final AdCallback callback;

    AppLovinVideoCallbacks(VideoAdAdapterRef adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
