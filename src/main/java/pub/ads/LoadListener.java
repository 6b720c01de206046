/*
 * Default ImageLoader callback from ImageAd.load. Success notifies the complete listener and
 * failure notifies the skip listener; a null listener is skipped.
 */
package pub.ads;

class LoadListener extends DualCallback {
    final ImageAd owner;
    LoadListener(ImageAd imageAd) {
        super();
        this.owner = imageAd;
    }

    @Override
    public void onSuccess() {
        if (owner.completeListener != null) {
            owner.completeListener.onComplete();
        }
    }

    @Override
    public void onFailure() {
        if (owner.skipListener != null) {
            owner.skipListener.onSkip();
        }
    }
}
