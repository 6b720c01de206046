/*
 * Posted when mraid.js is requested, so the host's layoutAd runs on the handler's thread rather
 * than the request thread.
 */
package pub.ads;

class LayoutAdRunnable implements Runnable {
    final MraidWebViewClient client;

    LayoutAdRunnable(MraidWebViewClient webViewClient) {
        this.client = webViewClient;
    }

    @Override
    public void run() {
        client.webView.host.layoutAd();
    }
}
