/*
 * On success it shows the loaded image. Any exception from showImage is handled as a failure,
 * which calls the close listener if one is set, so a broken image closes the ad.
 */
package pub.ads;

class ImageLoadCallback extends DualCallback {
    final ImageAd owner;

    ImageLoadCallback(ImageAd imageAd) {
        super();
        this.owner = imageAd;
    }

    @Override
    public void onSuccess() {
        try {
            owner.showImage(owner.loader.getUri());
        } catch (Exception ex) {
            onFailure();
        }
    }

    @Override
    public void onFailure() {
        if (owner.closeListener != null) {
            owner.closeListener.onClose();
        }
    }
}
