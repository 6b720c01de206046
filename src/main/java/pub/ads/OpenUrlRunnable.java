/*
 * Carries a URL from MraidJsBridge.open to the handler's thread and hands it to the host as a
 * parsed Uri.
 */
package pub.ads;

import android.net.Uri;

class OpenUrlRunnable implements Runnable {
    final MraidJsBridge bridge;
    final String url;

    OpenUrlRunnable(MraidJsBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        bridge.host.openUri(Uri.parse(url));
    }
}
