/*
 * When the close button fires, finishes the interstitial's host activity. It expects onAttach to
 * have set the activity already.
 */
package pub.ads;

class CloseAdCallback extends CloseListener2 {
    final InterstitialAd2 owner;
    CloseAdCallback(InterstitialAd2 interstitialAd2) {
        super();
        this.owner = interstitialAd2;
    }

    @Override
    public void onClose() {
        owner.activity.finish();
    }
}
