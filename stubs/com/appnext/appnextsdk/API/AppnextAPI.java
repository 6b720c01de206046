/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.appnextsdk.API;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;

/** Loads the requested number of placeholder ads; an empty placement id fails. */
public class AppnextAPI {
    private final String placementId;
    private AppnextAdListener listener;

    public AppnextAPI(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AppnextAdListener listener) {
        this.listener = listener;
    }

    public void loadAds(final AppnextAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(placementId)) {
                    listener.onError("No placement id");
                    return;
                }
                ArrayList<AppnextAd> ads = new ArrayList<>();
                for (int i = 0; i < request.count; i++) {
                    ads.add(new AppnextAd(placementId, i));
                }
                listener.onAdsLoaded(ads);
            }
        });
    }

    /**
     * Does nothing here; the Appnext SDK opens the ad's destination on a click.
     */
    public void adClicked(AppnextAd ad) {
    }

    public void privacyClicked(AppnextAd ad) {
    }

    public void adImpression(AppnextAd ad) {
    }

    public void finish() {
        listener = null;
    }

    public interface AppnextAdListener {
        void onAdsLoaded(ArrayList<AppnextAd> ads);

        void onError(String error);
    }
}
