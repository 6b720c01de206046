/*
 * Treats a skip as a failed load of the owning activity.
 */
package pub.ads;

class FinishCallback extends SkipListener{
    final AdActivity owner;

    FinishCallback(final AdActivity owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onSkip() {
        owner.onLoadFailed();
    }
}
