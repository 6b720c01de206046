/*
 * Pairs a reward item from the SDK with the listener that received it, and is passed to the
 * callback's onRewarded.
 */
package pub.ads;

import com.google.android.gms.ads.reward.RewardItem;

class RewardGrant implements RewardInfo {
    final RewardedAdListener owner;
    final RewardItem item;

    RewardGrant(RewardedAdListener owner, RewardItem item) {
        this.owner = owner;
        this.item = item;
    }
}
