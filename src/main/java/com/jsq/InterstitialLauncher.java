package com.jsq;

import android.app.Activity;
import android.content.Context;

import pub.ads.InterstitialLifecycle;

/**
 * Goes on to a ready interstitial when its host is dismissed: the ad is shown over the host
 * activity. A context that is not an activity has nothing to show it over.
 */
public class InterstitialLauncher {
    public static void justContinue(Context context, InterstitialLifecycle ad) {
        // Otherwise the ad is silently not shown and stays ready.
        if (context instanceof Activity) {
            ad.show((Activity) context);
        }
    }
}
