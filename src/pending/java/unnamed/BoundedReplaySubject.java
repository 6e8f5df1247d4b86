/*
 * A subject that replays buffered values to its observers. Subscriber handles live in an atomic
 * array that is replaced copy-on-write by compare-and-set loops in subscribeActual and remove.
 * onNext appends each value to a linked BoundedReplayBuffer, trims it to the newest value and
 * replays to every handle. On the first terminal event the buffer stores the notification and the
 * array is swapped for the TERMINATED_OBJECTS sentinel. After that, new subscribers get only a
 * replay and are never added.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BoundedReplaySubject extends SubjectBase {
    /**
     * EMPTY_OBJECTS and TERMINATED_OBJECTS are separate zero-length arrays compared by identity,
     * so "no subscribers" and "terminated" stay distinguishable.
     */
    public static final ReplayHandle[] EMPTY_OBJECTS = new ReplayHandle[0];
    public static final ReplayHandle[] TERMINATED_OBJECTS = new ReplayHandle[0];
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Set by the first onError or onComplete. After it is set, values are dropped, a repeated
     * completion is ignored and a repeated error goes to ErrorPlugins.
     */
    public boolean done;
    public final BoundedReplayBuffer buffer;
    public final AtomicReference subscribers;

    public BoundedReplaySubject(BoundedReplayBuffer buffer) {
        this.buffer = buffer;
        this.subscribers = new AtomicReference<>(EMPTY_OBJECTS);
    }

    @Override
    public final void subscribeActual(ValueObserver observer) {
        // The handle reaches the observer before it is added to the array, so the observer may
        // cancel it first, and then it is never registered.
        ReplayHandle handle = new ReplayHandle(observer, this);
        observer.onSubscribe(handle);
        if (!handle.cancelled) {
            AtomicReference atomicReference = this.subscribers;
            // Copy-on-write add: build a copy one slot longer with the handle last, then swap it
            // in. When another thread changed the array, rebuild from the new one.
            while (true) {
                ReplayHandle[] current = (ReplayHandle[]) atomicReference.get();
                if (current == TERMINATED_OBJECTS) {
                    break;
                }
                ReplayHandle[] next = new ReplayHandle[current.length + 1];
                System.arraycopy(current, 0, next, 0, current.length);
                next[current.length] = handle;
                // The same copy is retried only while the reference still holds current. Once the
                // reference changes, the outer loop makes a fresh copy.
                do {
                    if (atomicReference.compareAndSet(current, next)) {
                        // A cancel that raced with the add is undone here, before any replay.
                        if (handle.cancelled) {
                            remove(handle);
                            return;
                        }
                        // The newly registered handle receives the buffered contents right after
                        // the swap succeeds.
                        this.buffer.replay(handle);
                        return;
                    }
                } while (atomicReference.get() == current);
            }
            // Already terminated: only the buffered values and the terminal event are replayed.
            this.buffer.replay(handle);
        }
    }

    public final void remove(ReplayHandle handle) {
        ReplayHandle[] current, next;
        do {
            current = (ReplayHandle[]) this.subscribers.get();
            // The sentinels are never replaced here. Replacing TERMINATED_OBJECTS would lose the
            // terminal state, and EMPTY_OBJECTS holds nothing to remove.
            if (current == TERMINATED_OBJECTS || current == EMPTY_OBJECTS) {
                return;
            }
            int length = current.length;
            int index = -1;
            // Handles are matched by identity. If the handle is not found, the array is left
            // unchanged.
            for (int i = 0; i < length; i++) {
                if (current[i] == handle) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // Removing the only handle reuses EMPTY_OBJECTS instead of allocating a new empty
            // array, which keeps the identity checks working.
            if (length == 1) {
                next = EMPTY_OBJECTS;
            } else {
                // For example, with length 4 and index 1, slot 0 is copied, then slots 2 and 3
                // move to positions 1 and 2.
                next = new ReplayHandle[length - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, (length - index) - 1);
            }
        } while (!this.subscribers.compareAndSet(current, next));
    }

    @Override
    public final void onSubscribe(Releasable releasable) {
        // Once terminated, an upstream subscription is disposed at once. Otherwise it is left open
        // and is not stored.
        if (this.done) {
            releasable.dispose();
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Null is rejected even after termination, because this check runs before the done check.
        NullChecks.requireNonNull(obj, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (this.done) {
            return;
        }
        BoundedReplayBuffer buffer = this.buffer;
        // The tail pointer and size move first, and only then is the old tail's link set. That
        // last step is what lets a reader walking from head reach the new node.
        ReplayNode tailNode = new ReplayNode(obj);
        AtomicReference previousTail = buffer.tail;
        buffer.tail = tailNode;
        buffer.size++;
        previousTail.set(tailNode);
        int size = buffer.size;
        // Only the latest value is kept: the oldest node is dropped.
        if (size > 1) {
            // For example, with one value held, a new one makes size 2. It then drops back to 1 as
            // head advances one node.
            buffer.size = size - 1;
            buffer.head = (ReplayNode) buffer.head.get();
        }
        // Every currently registered handle is replayed to after each value.
        ReplayHandle[] handles = (ReplayHandle[]) this.subscribers.get();
        for (ReplayHandle handle : handles) {
            buffer.replay(handle);
        }
    }

    @Override
    public final void onError(Throwable th) {
        NullChecks.requireNonNull(th, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // A second error is not sent to subscribers but handed to ErrorPlugins.
        if (this.done) {
            ErrorPlugins.onError(th);
            return;
        }
        this.done = true;
        ErrorNotification notification = new ErrorNotification(th);
        BoundedReplayBuffer buffer = this.buffer;
        // The terminal notification goes into the buffer, so later subscribers also receive it by
        // replay.
        buffer.addFinal(notification);
        // The buffer's compare-and-set from null records the terminal notification only once. Only
        // the winning call swaps in TERMINATED_OBJECTS and replays to the handles it took out. A
        // losing call keeps the empty sentinel and replays to no one.
        boolean b = buffer.compareAndSet(null, notification);
        ReplayHandle[] handles = TERMINATED_OBJECTS;
        if (b) {
            handles = (ReplayHandle[]) this.subscribers.getAndSet(handles);
        }
        int i = 0;
        int length = handles.length;
        while (i < length) {
            buffer.replay(handles[i]);
            i++;
        }
    }

    @Override
    public final void onComplete() {
        // A repeated completion is ignored silently, unlike a repeated error.
        if (this.done) {
            return;
        }
        this.done = true;
        BoundedReplayBuffer buffer = this.buffer;
        TerminalNotification notification = TerminalNotification.COMPLETE;
        buffer.addFinal(notification);
        // This is the same one-time handover as in onError, but with the shared COMPLETE
        // notification.
        boolean b = buffer.compareAndSet(null, notification);
        ReplayHandle[] handles = TERMINATED_OBJECTS;
        if (b) {
            handles = (ReplayHandle[]) this.subscribers.getAndSet(handles);
        }
        int i = 0;
        int length = handles.length;
        while (i < length) {
            buffer.replay(handles[i]);
            i++;
        }
    }
}
