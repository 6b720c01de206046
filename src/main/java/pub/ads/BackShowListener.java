/*
 * Relays a two-way callback to the activity: success marks the ad ready, and failure marks the
 * load as failed.
 */
package pub.ads;

class BackShowListener extends DualCallback{
    final AdActivity owner;

    BackShowListener(final AdActivity owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onSuccess() {
        owner.onAdReady();
    }
    @Override
    public void onFailure() {
        owner.onLoadFailed();
    }
}
