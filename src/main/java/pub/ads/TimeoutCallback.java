/*
 * Close listener for the banner layout. It notifies timeoutListener first and then finishes the
 * activity; each step is skipped when its target is null.
 */
package pub.ads;

class TimeoutCallback extends CloseListener2 {
    final BannerAd owner;
    TimeoutCallback(BannerAd bannerAd) {
        super();
        this.owner = bannerAd;
    }

    @Override
    public void onClose() {
        if (owner.timeoutListener != null) {
            owner.timeoutListener.onTimeout();
        }

        if (owner.activity != null) {
            owner.activity.finish();
        }
    }
}
