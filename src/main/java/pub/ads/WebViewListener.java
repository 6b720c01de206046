package pub.ads;

/**
 * When the MRAID page has loaded, posts the controller's pending check.
 */
class WebViewListener implements PageLoadedListener {
    final MraidAdController owner;

    WebViewListener(MraidAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onPageLoaded() {
        if (owner.pendingCheck != null) {
            owner.webView.post(owner.pendingCheck);
        }
    }
}
