/*
 * When the VAST video completes, sends "onAdCompleted" with the ad id and then finishes the
 * activity. The event goes out before the screen is torn down.
 */
package pub.ads;

class VideoCompleteCallback extends BaseAction {
    final VastVideoAd owner;

    VideoCompleteCallback(VastVideoAd vastVideoAd) {
        super();
        this.owner = vastVideoAd;
    }

    @Override
    public void onVideoComplete() {
        AdManager3.getInstance().dispatchEvent("onAdCompleted", owner.id);
        owner.activity.finish();
    }
}
