/*
 * Finishes the banner's host activity on close, and skips the call when onAttach has not set an
 * activity.
 */
package pub.ads;

class CloseCallback extends CloseListener {
    final BannerAd owner;
    CloseCallback(BannerAd bannerAd) {
        super();
        this.owner = bannerAd;
    }

    @Override
    public void onClose() {
        if (owner.activity != null) {
            owner.activity.finish();
        }
    }
}
