/*
 * When the host activity signals start, starts the VAST ad's video controller.
 */
package pub.ads;

class StartCallback extends StartHandler {
    final VastVideoAd owner;
    StartCallback(VastVideoAd vastVideoAd){
        super();
        this.owner = vastVideoAd;
    }

    @Override
    public void onStart() {
        owner.controller.start();
    }
}
