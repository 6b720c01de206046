/*
 * When the layout is ready, turns Back on for the HTML ad. MRAID ads also get a key listener on
 * the web view, so Back there hides and unloads the creative.
 */
package pub.ads;

class KeyCallback extends ShowListener{
    final HtmlAd owner;
    KeyCallback(HtmlAd htmlAd) {
        super();
        this.owner = htmlAd;
    }

    @Override
    public void onReady() {
        owner.activity.setBackEnabled(true);

        if (owner.isMraid) {
            owner.getWebView().setOnKeyListener(new KeyListener(this));
        }
    }
}
