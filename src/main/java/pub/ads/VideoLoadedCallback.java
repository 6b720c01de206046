/*
 * Reports the AppnextVideoAd as loaded to the wrapped callback; the id the SDK passes is not used.
 */
package pub.ads;

import com.appnext.core.callbacks.OnAdLoaded;

class VideoLoadedCallback implements OnAdLoaded {
    final AppnextVideoAd ad;
    final AdCallback callback;

    VideoLoadedCallback(AppnextVideoAd videoAd, AdCallback cb) {
        this.ad = videoAd;
        this.callback = cb;
    }

    @Override
    public void adLoaded(String id) {
        callback.onAdLoaded(this.ad);
    }
}
