/*
 * Callback that applies a delivered value to a view of type V.
 */
package pub.ads;

import android.view.View;

public interface ViewUpdater<V extends View, T> {
    void update(V view, T value);
}
