package pub.ads;

/**
 * Told each time a cleaned junk group leaves the list.
 */
public interface ItemRemovalListener {
    /**
     * Called once per removed group, after the list has been notified of the change.
     */
    void onItemRemoved();
}
