/*
 * Reports an SDK error for an AppnextVideoAd as failure code 1, with the SDK message as both the
 * message and the data.
 */
package pub.ads;

import com.appnext.core.callbacks.OnAdError;

class VideoErrorCallback implements OnAdError {
    final AppnextVideoAd ad;
    final AdCallback callback;

    VideoErrorCallback(AppnextVideoAd videoAd, AdCallback cb) {
        this.ad = videoAd;
        this.callback = cb;
    }

    @Override
    public void adError(String msg) {
        callback.onAdFailed(this.ad, 1, msg, msg);
    }
}
