/*
 * Forwards a click on an ad's view to the adapter's AppnextAPI and then to its callback holder,
 * but only when both api and ad are set.
 */
package pub.ads;

import android.view.View;

class AdClickListener implements View.OnClickListener {
    final AppnextApiAdapter adHolder;

    AdClickListener(AppnextApiAdapter holder) {
        this.adHolder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adHolder.api != null && adHolder.ad != null) {
            adHolder.api.adClicked(adHolder.ad);
            adHolder.callbackHolder.onAdClicked(adHolder);
        }
    }
}
