/*
 * When the SDK opens the video, reports onAdCompleted for the ad to the wrapped callback.
 */
package pub.ads;

import com.appnext.core.callbacks.OnAdOpened;

class VideoOpenedCallback implements OnAdOpened {
    final AppnextVideoAd ad;
    final AdCallback callback;

    VideoOpenedCallback(AppnextVideoAd videoAd, AdCallback cb) {
        this.ad = videoAd;
        this.callback = cb;
    }

    @Override
    public void adOpened() {
        callback.onAdCompleted(this.ad);
    }
}
