/*
 * Routes each click to the owning activity's onAdClick handler.
 */
package pub.ads;

class DismissListener extends ClickListener2{
    final AdActivity owner;

    DismissListener(final AdActivity owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onClick() {
        owner.onAdClick();
    }
}
