package pub.ads;

import android.view.View;

/**
 * Binds a View to a given Observable. While the View is detached from its window the subscription is dropped,
 * so state changes are ignored until it is attached again.
 */
public class ViewBinder {
    static final Logger LOG = LoggerFactory2.getLogger(ViewBinder.class.getSimpleName());

    /**
     * Returns null when view or observable is null, or when the view is not attached yet. In that
     * case the listener subscribes on the first attach.
     */
    public static <V extends View, T> Disposable bind(V view, Observable<T> observable, ViewUpdater<V, T> updater) {
        Disposable result = null;
        if (view != null && observable != null) {
            WeakViewConsumer<V, T> viewConsumer = new WeakViewConsumer<>(view, updater);
            if (view.getWindowToken() != null) {
                // already attached, so subscribe right away
                result = observable.subscribe(viewConsumer);
            }
            view.addOnAttachStateChangeListener(new AttachListener(result, observable, viewConsumer));
        }
        return result;
    }
}
