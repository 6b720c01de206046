/*
 * Holds only a reference to the RewardAdapterRef it was built with.
 */
package pub.ads;

class RewardAdHolder {
    final RewardAdapterRef adapter;

    RewardAdHolder(RewardAdapterRef adapter) {
        this.adapter = adapter;
    }
}
