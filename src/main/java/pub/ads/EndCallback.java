/*
 * When the video ends, stops the controller timer and runs the interstitial's Back handling, which
 * tries play() and finishes the activity if that fails. It then finishes the ad.
 */
package pub.ads;

class EndCallback extends EndAction {
    final InterstitialAd2 owner;
    EndCallback(InterstitialAd2 interstitialAd2) {
        super();
        this.owner = interstitialAd2;
    }

    @Override
    public void onEnd() {
        owner.controller.stopTimer();
        owner.onBackPressed();
        owner.finishAd();
    }
}
