/*
 * When the video ends, reports a reward to the wrapped callback, passing a new VideoRewardListener
 * that points back to this object.
 */
package pub.ads;

import com.appnext.core.callbacks.OnVideoEnded;

class VideoEndedCallback implements OnVideoEnded {
    final AppnextVideoAd ad;
    final AdCallback callback;

    VideoEndedCallback(AppnextVideoAd videoAd, AdCallback cb) {
        this.ad = videoAd;
        this.callback = cb;
    }

    @Override
    public void videoEnded() {
        callback.onAdRewarded(this.ad, new VideoRewardListener(this));
    }
}
