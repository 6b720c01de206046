/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.callbacks.OnVideoEnded;

/** A video ad; closing its placeholder counts as the end of the video. */
public class Video extends Ad {
    private OnVideoEnded onVideoEnded;

    protected Video(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        onVideoEnded = callback;
    }

    @Override
    protected void onClosed() {
        if (onVideoEnded != null) onVideoEnded.videoEnded();
        super.onClosed();
    }
}
