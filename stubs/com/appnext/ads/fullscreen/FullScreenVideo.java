/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.ads.fullscreen;

import android.content.Context;

public class FullScreenVideo extends Video {
    public FullScreenVideo(Context context, String placementId) {
        super(context, placementId);
    }
}
