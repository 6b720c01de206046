/*
 * Holds one observable and consumer pair, so that disposing removes only that consumer from the
 * observable's shared observer list.
 */
package pub.ads;

/**
 * Link between an observable and its consumer
 */
class Subscription implements Disposable {
    final Observable observable;
    final Consumer consumer;

    Subscription(Observable observable, Consumer consumer) {
        this.observable = observable;
        this.consumer = consumer;
    }

    @Override
    public void dispose() {
        if (observable.observers.contains(consumer)) {
            observable.observers.remove(consumer);
        }
    }
}
