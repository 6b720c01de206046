/*
 * When the skip timer fires, runs the interstitial's Back handling: Back is turned on, play() is
 * tried, and the activity is finished if play fails.
 */
package pub.ads;

class SkipTimerCallback extends TimerAction {
    final InterstitialAd2 owner;
    SkipTimerCallback(InterstitialAd2 interstitialAd2) {
        super();
        this.owner = interstitialAd2;
    }

    @Override
    public void onSkipTimer() {
        owner.onBackPressed();
    }
}
