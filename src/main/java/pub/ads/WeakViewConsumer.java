package pub.ads;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A Consumer that updates the View using an updater when data arrives but does not
 * prevent garbage collection of the referenced View.
 *
 * @param <V> type of View
 * @param <T> type of 'data' value
 */
public class WeakViewConsumer<V extends View, T> implements Consumer<T> {
    final WeakReference<V> viewRef;
    final ViewUpdater<V, T> updater;

    public WeakViewConsumer(V view, ViewUpdater<V, T> updater) {
        this.viewRef = new WeakReference<>(view);
        this.updater = updater;
    }

    @Override
    public void accept(T value) {
        // Once the view has been collected, arriving values are dropped silently. Without an
        // updater, every value is dropped.
        View view = viewRef != null ? viewRef.get() : null;
        if (updater != null && view != null) {
            //noinspection unchecked
            (updater).update((V) view, value);
        }
    }
}
