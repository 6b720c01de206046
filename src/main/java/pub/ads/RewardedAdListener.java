/*
 * Receives events from the shared rewarded video ad and forwards them to whichever adapter last
 * called show. It reads the static fields RewardedVideoAdapter.shownListener and current, not
 * owner. Events that arrive before any show, and the started, loaded and failed events, are not
 * forwarded.
 */
package pub.ads;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedAdListener implements RewardedVideoAdListener {
    final RewardedVideoAdapter owner;

    RewardedAdListener(RewardedVideoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onRewarded(RewardItem item) {
        // Each handler checks shownListener first, since it stays null until some adapter's show
        // succeeds.
        if (RewardedVideoAdapter.shownListener != null) {
            // The reward is wrapped with the SDK item and this listener, then credited to the
            // adapter in current.
            RewardedVideoAdapter.shownListener.onRewarded(RewardedVideoAdapter.current, new RewardGrant(this, item));
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        if (RewardedVideoAdapter.shownListener != null) {
            RewardedVideoAdapter.shownListener.onAdOpened(RewardedVideoAdapter.current);
        }
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if (RewardedVideoAdapter.shownListener != null) {
            RewardedVideoAdapter.shownListener.onAdClosed(RewardedVideoAdapter.current);
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        if (RewardedVideoAdapter.shownListener != null) {
            // Displayed is reported before left-application, in that order.
            RewardedVideoAdapter.shownListener.onAdDisplayed(RewardedVideoAdapter.current);
            RewardedVideoAdapter.shownListener.onAdLeftApplication(RewardedVideoAdapter.current);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
}
