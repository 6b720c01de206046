/*
 * On expand, it first notifies the ExpandableAd itself and then passes the event to the ad's
 * listener if one is set. This way the ad's own state is updated before outside code hears of the
 * event.
 */
package pub.ads;

class ControllerCallback extends ExpandListener {
    final ExpandableAd owner;
    ControllerCallback(ExpandableAd expandableAd) {
        super();
        this.owner = expandableAd;
    }

    @Override
    public void onExpand() {
        owner.notifyExpanded();
        if (owner.listener != null) {
            owner.listener.onExpand();
        }
    }
}
