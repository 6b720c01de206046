/*
 * Treats a skip of the controller's image ad as a failed load of that controller.
 */
package pub.ads;

class FinishListener extends SkipListener{
    final BaseAdController owner;

    FinishListener(final BaseAdController owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onSkip() {
        owner.onLoadFailed();
    }
}
