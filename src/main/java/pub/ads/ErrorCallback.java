/*
 * Any player error, whatever its class, code or message, runs the interstitial's Back handling.
 * That handling re-enables Back and finishes the activity when play() fails.
 */
package pub.ads;

class ErrorCallback extends ErrorAction {
    final InterstitialAd2 owner;
    ErrorCallback(InterstitialAd2 interstitialAd2) {
        super();
        this.owner = interstitialAd2;
    }

    @Override
    public void onError(int errorClass, int errorCode, String message) {
        owner.onBackPressed();
    }
}
