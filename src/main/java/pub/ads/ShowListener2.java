/*
 * Marks the owning activity's ad as ready when the completion callback fires.
 */
package pub.ads;

class ShowListener2 extends CompleteListener{
    final AdActivity owner;

    ShowListener2(final AdActivity owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onComplete() {
        owner.onAdReady();
    }
}
