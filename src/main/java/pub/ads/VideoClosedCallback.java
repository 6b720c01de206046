/*
 * Forwards the SDK's close event for an AppnextVideoAd to the wrapped callback as onAdClosed with
 * that ad.
 */
package pub.ads;

import com.appnext.core.callbacks.OnAdClosed;

class VideoClosedCallback implements OnAdClosed {
    final AppnextVideoAd ad;
    final AdCallback callback;

    VideoClosedCallback(AppnextVideoAd videoAd, AdCallback cb) {
        this.ad = videoAd;
        this.callback = cb;
    }

    @Override
    public void onAdClosed() {
        callback.onAdClosed(this.ad);
    }
}
