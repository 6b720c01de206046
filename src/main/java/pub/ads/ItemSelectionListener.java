package pub.ads;

/**
 * Receives the icons a preview grid holds after the user changed them.
 */
public interface ItemSelectionListener {
    /**
     * result holds every icon the grid has after the change, not only the changed ones.
     */
    void onItemsSelected(IconView[] result, boolean notify);
}
