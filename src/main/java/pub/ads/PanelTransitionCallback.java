/*
 * Page listener that, when a page is selected, asks the OverlayPanel to animate to that index over
 * 300 milliseconds.
 */
package pub.ads;

import android.view.ViewGroup;

import com.overlay.panel.OverlayPanel;

public class PanelTransitionCallback implements PageListener {

    final OverlayPanel owner;

    public PanelTransitionCallback(OverlayPanel p) {
        owner = p;
    }

    @Override
    public void onPageSelected(ViewGroup pager, int index) {
        OverlayPanel.animatePageOf(owner, index, 300L);
    }

}
