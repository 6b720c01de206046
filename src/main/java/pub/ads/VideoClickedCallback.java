/*
 * Forwards the SDK's click event for an AppnextVideoAd to the wrapped callback as onAdClicked with
 * that ad.
 */
package pub.ads;

import com.appnext.core.callbacks.OnAdClicked;

class VideoClickedCallback implements OnAdClicked {
    final AppnextVideoAd ad;
    final AdCallback callback;

    VideoClickedCallback(AppnextVideoAd videoAd, AdCallback cb) {
        this.ad = videoAd;
        this.callback = cb;
    }

    @Override
    public void adClicked() {
        callback.onAdClicked(this.ad);
    }
}
