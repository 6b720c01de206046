/*
 * Carries a video URL from MraidJsBridge.playVideo to the handler's thread and passes it to the
 * host as a Uri.
 */
package pub.ads;

import android.net.Uri;

class PlayVideoRunnable implements Runnable {
    final MraidJsBridge bridge;
    final String url;

    PlayVideoRunnable(MraidJsBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        bridge.host.playVideoUri(Uri.parse(url));
    }
}
