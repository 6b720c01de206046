package pub.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A simple model Property that can have subscribers attached.
 */
public class Observable<T> {
    /**
     * Copy-on-write lets a consumer unsubscribe during delivery without disturbing the loop.
     */
    final List<Consumer<T>> observers = new CopyOnWriteArrayList<>();

    T value;

    public Observable() {
    }

    public Observable(T initialValue) {
        value = initialValue;
    }

    /**
     * A null consumer, or one already subscribed, gets null back and is not registered a second
     * time.
     */
    public Disposable subscribe(Consumer consumer) {
        if (consumer != null && !observers.contains(consumer)) {
            observers.add(consumer);
            // set the 'current' value immediately to new subscribers unless empty
            if (value != null) {
                consumer.accept(value );
            }
            return new Subscription(this, consumer);
        }
        return null;
    }

    /**
     * Null values are ignored, so the stored value never returns to null once set.
     */
    public void update(T newValue) {
        if (newValue != null) {
            value = newValue;
            for (Consumer<T> old : observers) {
                old.accept(value);
            }
        }
    }

}
