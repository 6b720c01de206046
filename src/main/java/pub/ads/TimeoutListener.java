/*
 * Reports the controller as loaded when its image ad signals completion.
 */
package pub.ads;

class TimeoutListener extends CompleteListener{
    final BaseAdController owner;

    TimeoutListener(final BaseAdController owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onComplete() {
        owner.onLoaded();
    }
}
