/*
 * Registered through the activity's addSelectionListener; implementations redraw their list in
 * onUpdate.
 */
package pub.ads;

public interface UpdateCallback {
    void onUpdate();
}
