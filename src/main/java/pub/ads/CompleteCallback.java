/*
 * When the interstitial video completes, sends an "onAdCompleted" event with the ad id through the
 * AdManager3 singleton.
 */
package pub.ads;

class CompleteCallback extends BaseAction {
    final InterstitialAd2 owner;
    CompleteCallback(InterstitialAd2 interstitialAd2) {
        super();
        this.owner = interstitialAd2;
    }

    @Override
    public void onVideoComplete() {
        AdManager3.getInstance().dispatchEvent("onAdCompleted", owner.id);
    }
}
