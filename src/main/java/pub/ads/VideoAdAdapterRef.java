package pub.ads;

/**
 * What the AppLovin video listeners share: the adapter that they report, and the state of its ad.
 */
class VideoAdAdapterRef {
    final BaseVideoAd adapter;
    /**
     * Each reference makes its own State, which all of the adapter's listeners share.
     */
    final RewardAdapterRef.State holder = new RewardAdapterRef.State();

    VideoAdAdapterRef(BaseVideoAd adapter) {
        this.adapter = adapter;
    }
}
