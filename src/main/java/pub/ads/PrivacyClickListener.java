/*
 * Reports a click on an ad's privacy view to the adapter's AppnextAPI, only when both api and ad
 * are set; no callback is told.
 */
package pub.ads;

import android.view.View;

class PrivacyClickListener implements View.OnClickListener {
    final AppnextApiAdapter adHolder;

    PrivacyClickListener(AppnextApiAdapter holder) {
        this.adHolder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adHolder.api != null && adHolder.ad != null) {
            adHolder.api.privacyClicked(adHolder.ad);
        }
    }
}
