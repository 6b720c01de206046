// Stand-in for the AdMob SDK's com.google.android.gms.ads.reward.RewardItem: the reward handed to onRewarded.
package com.google.android.gms.ads.reward;

/**
 * Lacks getType and getAmount, which the SDK's RewardItem has.
 */
public interface RewardItem {
}
