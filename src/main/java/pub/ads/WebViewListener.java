package pub.ads;

/**
 * When the MRAID page has loaded, posts the controller's pending check on the
 * bridge's handler (the WebView is not in a window before the check lays it out).
 */
class WebViewListener implements PageLoadedListener {
    final MraidAdController owner;

    WebViewListener(MraidAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onPageLoaded() {
        // With no pending check, nothing is posted; a post runs the check after this callback
        // returns.
        if (owner.pendingCheck != null) {
            owner.webView.handler.post(owner.pendingCheck);
        }
    }
}
