/*
 * Forwards a native load's general ad events to the wrapped callback. Success is reported by the
 * per-format loaded listeners instead, so onAdLoaded does nothing here. An opened ad is reported
 * as displayed, and load failures carry error code 1 with the SDK code and its name.
 */
package pub.ads;

import com.google.android.gms.ads.AdListener;

class NativeAdListener2 extends AdListener {
    final NativeAdapter owner;
    final AdCallback listener;

    NativeAdListener2(NativeAdapter owner, AdCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        listener.onAdFailed(owner, 1, AdHelper.errorCodeName(errorCode), errorCode);
    }

    @Override
    public void onAdOpened() {
        listener.onAdDisplayed(owner);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication(owner);

    }
}
