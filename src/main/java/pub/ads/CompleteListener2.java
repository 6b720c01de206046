/*
 * On video completion, notifies the activity's ad listener when one is set, then tracks completion
 * only if the activity says it should.
 */
package pub.ads;

class CompleteListener2 extends BaseAction{
    final AdActivity owner;

    CompleteListener2(final AdActivity owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onVideoComplete() {
        if (owner.adListener != null) {
            owner.adListener.onAdComplete();
        }
        if (owner.shouldTrackCompletion()) {
            owner.trackCompletion();
        }
    }
}
