/*
 * Receives the batch result of the AppnextAPI request sent by AppnextNativeLoader. It wraps each
 * non-null AppnextAd in an AppnextApiAdapter and starts that adapter's own load with an
 * AdEventForwarder, so per-ad events reach the loader's callback. It then stores the list on the
 * loader and reports success. A null or empty batch, or an SDK error, is reported as failure code
 * 1.
 */
package pub.ads;

import android.content.Context;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAPI.AppnextAdListener;
import com.appnext.appnextsdk.API.AppnextAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AppnextAdsListener implements AppnextAdListener {
    final AppnextNativeLoader owner;
    final AdCallback callback;

    final Map params;
    final AppnextAPI api;
    final Context context;

    AppnextAdsListener(AppnextNativeLoader loader, AdCallback cb, Map params1, AppnextAPI api1, Context context1) {
        this.owner = loader;
        this.callback = cb;
        this.params = params1;
        this.api = api1;
        this.context = context1;
    }

    @Override
    public void onAdsLoaded(ArrayList<AppnextAd> data) {
        if (data != null && data.size() > 0) {
            List<BaseNativeAd> result = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                AppnextAd item = data.get(i);
                if (item != null) {
                    AppnextApiAdapter ad = new AppnextApiAdapter(params, api, item);
                    ad.load(context, params, new AdEventForwarder(this));
                    result.add(ad);
                }
            }

            // The list is stored before onAdLoaded so the callback can read owner.ads. Null items
            // are skipped, so if every item is null the list is empty but success is still
            // reported.
            owner.ads = result;
            callback.onAdLoaded(owner);
        } else {
            callback.onAdFailed(this.owner, 1, AdConstants.EMPTY, AdConstants.EMPTY);
        }
    }

    @Override
    public void onError(String msg) {
        // The SDK message is passed as both the message and the data.
        callback.onAdFailed(this.owner, 1, msg, msg);
    }
}
