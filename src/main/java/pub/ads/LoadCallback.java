/*
 * When the MRAID creative loads, attaches LayoutObserver to the root view's tree, so sizes are
 * read after layout rather than before. The platform argument is ignored.
 */
package pub.ads;

import android.view.ViewTreeObserver;

class LoadCallback implements LoadHandler {
    final HtmlAd owner;
    LoadCallback(HtmlAd htmlAd) {
        this.owner = htmlAd;
    }

    @Override
    public void onLoad(int platform) {
        ViewTreeObserver vto = owner.layoutHelper.getRootView().getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new LayoutObserver(this));
    }
}
