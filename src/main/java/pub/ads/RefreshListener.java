/*
 * Called after the loaded cache items are applied to the activity.
 */
package pub.ads;

public interface RefreshListener {
    void onRefresh();
}
