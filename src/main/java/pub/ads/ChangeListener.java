/*
 * Called after a row's check box changes an item's selection.
 */
package pub.ads;

public interface ChangeListener {
    void onChanged();
}
