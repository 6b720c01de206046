/*
 * A click handler with no action; setting it only makes the clicked view consume taps.
 */
package pub.ads;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final BoostPanel panel;

    EmptyClickListener(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {

    }
}
