// Stand-in for the AdMob SDK's com.google.android.gms.ads.VideoController: the placeholder ads carry no video.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }
}
