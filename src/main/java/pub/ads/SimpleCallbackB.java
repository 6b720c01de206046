/*
 * Ad listener for an OverlayPanel that passes error and close events on to the base AdListener
 * handlers unchanged. None of its handlers touch the panel.
 */
package pub.ads;

import com.overlay.panel.OverlayPanel;

public class SimpleCallbackB extends AdListener<AdAdapter> {

    final OverlayPanel sheet;

    public SimpleCallbackB(OverlayPanel p) {
        sheet = p;
    }

    @Override
    public void onAdOpened(AdAdapter ad) {

    }

    @Override
    public void onAdError(AdAdapter ad, int res, String text, Object data) {
        super.onAdError(ad, res, text, data);
    }

    @Override
    public void onAdClosed(AdAdapter ad) {
        super.onAdClosed(ad);
    }

}
