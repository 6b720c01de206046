/*
 * When the layout is ready, turns Back on for the banner. It only does so if an activity is set
 * and is not already finishing.
 */
package pub.ads;

class ShowCloseCallback extends ShowListener {
    final BannerAd owner;
    ShowCloseCallback(BannerAd bannerAd) {
        super();
        this.owner = bannerAd;
    }

    @Override
    public void onReady() {
        if (owner.activity != null && ! owner.activity.isFinishing()) {
            owner.activity.setBackEnabled(true);
        }
    }
}
