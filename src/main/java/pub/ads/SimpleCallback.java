/*
 * Ad listener whose click handler collapses the OverlayPanel it was built with; the opened event
 * changes nothing on the panel.
 */
package pub.ads;

import com.overlay.panel.OverlayPanel;

public class SimpleCallback extends AdListener<AdAdapter> {

    final OverlayPanel sheet;

    public SimpleCallback(OverlayPanel p) {
        sheet = p;
    }

    @Override
    public void onAdOpened(AdAdapter ad) {

    }

    @Override
    public void onAdClicked(AdAdapter ad) {
        sheet.collapse();
    }

}
