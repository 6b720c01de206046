/*
 * The VAST skip timer finishes the host activity directly and sends no completion event.
 */
package pub.ads;

class VideoCloseCallback extends TimerAction {
    final VastVideoAd owner;
    VideoCloseCallback(VastVideoAd vastVideoAd) {
        super();
        this.owner = vastVideoAd;
    }

    @Override
    public void onSkipTimer() {
        owner.activity.finish();
    }
}
