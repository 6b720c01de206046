/*
 * Handles events of a Facebook ads SDK ad shown inside a NativeAdActivity. Impressions and clicks
 * are reported to AdManager2.eventListener under keys built from AdManager2.adUnitId. A click also
 * closes the activity.
 */
package pub.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import lvo.host.NativeAdActivity;

public class ActivityAdListener implements AdListener {

    final NativeAdActivity activity;

    public ActivityAdListener(NativeAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + AdManager2.adUnitId + ConstantKeys.constantKey33, null);
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + AdManager2.adUnitId + ConstantKeys.constantKey36, null);
        // Finishing the activity after the click event is reported means a click on the ad also
        // dismisses the screen that shows it.
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }
}
