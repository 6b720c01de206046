/*
 * Click handler on the close button during the countdown; onClick does nothing, so early taps are
 * ignored.
 */
package pub.ads;

import android.view.View;

class IndicatorClickListener implements View.OnClickListener{
    final AdCloseView owner;

    IndicatorClickListener(AdCloseView adCloseView) {
        owner = adCloseView;
    }

    @Override
    public void onClick(View view) {
    }
}
