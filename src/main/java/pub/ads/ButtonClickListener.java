/*
 * Click handler that collapses the OverlayPanel it was built with, whichever view was clicked.
 */
package pub.ads;

import android.view.View;

import com.overlay.panel.OverlayPanel;

public class ButtonClickListener implements View.OnClickListener {

    final OverlayPanel panel;

    public ButtonClickListener(OverlayPanel p) {
        panel = p;
    }

    @Override
    public void onClick(View v) {
        panel.collapse();
    }

}
