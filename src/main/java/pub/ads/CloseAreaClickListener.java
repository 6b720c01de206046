/*
 * Click handler for the close area during the countdown; onClick does nothing, so taps are
 * ignored.
 */
package pub.ads;

import android.view.View;

class CloseAreaClickListener implements View.OnClickListener {
    final AdCloseView owner;
    CloseAreaClickListener(AdCloseView adCloseView) {
        owner = adCloseView;
    }
    @Override
    public void onClick(View view) {
    }
}
