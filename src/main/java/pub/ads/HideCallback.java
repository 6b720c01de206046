/*
 * An MRAID ad moves to the "hidden" state and unloads on close but keeps its activity. A plain
 * HTML ad finishes the activity instead.
 */
package pub.ads;

class HideCallback extends CloseListener2 {
    final HtmlAd owner;
    HideCallback(HtmlAd htmlAd){
        super();
        this.owner = htmlAd;
    }

    @Override
    public void onClose() {
        if (owner.isMraid) {
            owner.setState("hidden");
            owner.onUnload();
        } else {
            owner.activity.finish();
        }
    }
}
