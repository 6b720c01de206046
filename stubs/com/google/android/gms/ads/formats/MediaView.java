// Stand-in for the AdMob SDK's com.google.android.gms.ads.formats.MediaView: an empty frame (no video here).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
