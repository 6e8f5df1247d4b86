/*
 * Multicasts to subscribers through one shared connection kept in an AtomicReference. subscribe
 * first hands the observer its inner handle, then installs a live connection without locks if none
 * exists or the current one is disposed. It then appends the inner to that connection's subscriber
 * array. A failed compare-and-set restarts its step instead of blocking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSource implements SubscribableSource {
    public final AtomicReference observers;

    public PublishSource(AtomicReference observers) {
        this.observers = observers;
    }

    @Override
    public final void subscribe(SourceObserver observer) {
        PublishInner inner = new PublishInner(observer);
        observer.onSubscribe(inner);
        while (true) {
            AtomicReference reference = this.observers;
            PublishConnection connection = (PublishConnection) reference.get();
            install: {
                if (connection == null || connection.isDisposed()) {
                    PublishConnection fresh = new PublishConnection(reference);
                    do {
                        // Retries only while the reference still holds the stale connection; once
                        // another thread changes it, control falls through to the continue below.
                        if (reference.compareAndSet(connection, fresh)) {
                            connection = fresh;
                            break install;
                        }
                    } while (reference.get() == connection);
                    // Another subscriber swapped the connection in the meantime; start over.
                    continue;
                }
            }
            AtomicReference subscribers = connection.subscribers;
            while (true) {
                PublishInner[] current = (PublishInner[]) subscribers.get();
                // A terminated array accepts no subscribers; breaking out rereads the reference,
                // so a disposed connection can be replaced.
                if (current == PublishConnection.TERMINATED) {
                    break;
                }
                int length = current.length;
                // Copy-on-write: two subscribers give a new three-slot array with the inner in the
                // last slot.
                PublishInner[] updated = new PublishInner[length + 1];
                System.arraycopy(current, 0, updated, 0, length);
                updated[length] = inner;
                do {
                    if (subscribers.compareAndSet(current, updated)) {
                        // The inner was already disposed before it could be bound to the connection.
                        if (!inner.compareAndSet(null, connection)) {
                            connection.remove(inner);
                        }
                        return;
                    }
                } while (subscribers.get() == current);
            }
        }
    }
}
