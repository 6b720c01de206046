/*
 * Keeps a view's subscription in step with its window: attaching subscribes the weak consumer
 * again and stores that subscription, and detaching disposes whichever subscription is current,
 * starting from the one passed in.
 */
package pub.ads;

import android.view.View;

final class AttachListener implements View.OnAttachStateChangeListener {
    final Disposable initial;
    final Observable observable;
    final WeakViewConsumer binding;
    Disposable subscription;

    AttachListener(Disposable initialSubscription, Observable observable, WeakViewConsumer binding) {
        this.initial = initialSubscription;
        this.observable = observable;
        this.binding = binding;
        this.subscription = initial;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Overwrites the stored subscription so that the next detach disposes this one.
        subscription = observable.subscribe(binding);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        subscription.dispose();
    }
}
