/*
 * Handles the result of a request for one AppnextApiAdapter. The first ad of a non-empty batch is
 * stored on the adapter and its info is filled in before success is reported; any further ads are
 * ignored. A null or empty batch, or an SDK error, reports failure code 1.
 */
package pub.ads;

import com.appnext.appnextsdk.API.AppnextAPI.AppnextAdListener;
import com.appnext.appnextsdk.API.AppnextAd;

import java.util.ArrayList;

class AppnextSingleAdListener implements AppnextAdListener {
    final AppnextApiAdapter adHolder;
    final AdCallback callback;

    AppnextSingleAdListener(AppnextApiAdapter holder, AdCallback cb) {
        this.adHolder = holder;
        this.callback = cb;
    }

    @Override
    public void onAdsLoaded(ArrayList<AppnextAd> ads) {
        if (ads != null && ads.size() > 0) {
            adHolder.ad = ads.get(0);
            adHolder.fillAdInfo();
            callback.onAdLoaded(adHolder);
        } else {
            callback.onAdFailed(adHolder, 1, AdConstants.EMPTY, AdConstants.EMPTY);
        }
    }

    @Override
    public void onError(String msg) {
        callback.onAdFailed(adHolder, 1, msg, msg);
    }
}
