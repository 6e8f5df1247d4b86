/*
 * Keeps an append-only chain of nodes and replays it to subscriptions. The AtomicReference itself
 * holds the head node, and tail points at the last node. next, error and complete each append a
 * node and increment size. Subclasses supply notifyObservers and may override truncate and the two
 * transform hooks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReplayBuffer
extends AtomicReference
implements yth {
    public int size;
    public wth tail;

    public ReplayBuffer() {
        wth head = new wth(null);
        this.tail = head;
        this.set(head);
    }

    public Object transformValue(Object object) {
        return object;
    }

    public Object transformReplayValue(Object object) {
        return object;
    }

    public wth getHead() {
        return (wth)this.get();
    }

    public abstract void notifyObservers();

    @Override
    public final void complete() {
        // Completion and error are stored as ordinary node values and followed by truncate,
        // whereas next calls notifyObservers instead.
        wth node = new wth(this.transformValue(dkh.COMPLETE));
        this.tail.set(node);
        this.tail = node;
        ++this.size;
        this.truncate();
    }

    @Override
    public final void error(Throwable throwable) {
        wth node = new wth(this.transformValue(new bkh(throwable)));
        this.tail.set(node);
        this.tail = node;
        ++this.size;
        this.truncate();
    }

    @Override
    public final void next(Object object) {
        wth node = new wth(this.transformValue(object));
        this.tail.set(node);
        this.tail = node;
        ++this.size;
        this.notifyObservers();
    }

    @Override
    public final void replay(vth subscription) {
        // Only the caller that moves the counter up from 0 drains. Other callers just add one, so
        // the running drain loops again, subtracting the count it has handled until the counter
        // reaches 0.
        if (subscription.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            wth node;
            if ((node = (wth)subscription.c) == null) {
                node = this.getHead();
                subscription.c = node;
            }
            do {
                if (subscription.d) {
                    subscription.c = null;
                    return;
                }
                wth nextNode = (wth)node.get();
                if (nextNode == null) break;
                Object object = this.transformReplayValue(nextNode.a);
                // When dkh.a returns true for the value, replay stops here and c is cleared.
                if (dkh.a(subscription.b, object)) {
                    subscription.c = null;
                    return;
                }
                node = nextNode;
            } while (true);
            subscription.c = node;
            int remaining = subscription.addAndGet(-missed);
            if (remaining == 0) break;
            missed = remaining;
        } while (true);
    }

    public void truncate() {
        wth head = (wth)this.get();
        // A head that carries a value is replaced by a new empty node linked to the same
        // successor, so replay from the head still starts at that successor.
        if (head.a != null) {
            wth emptyHead = new wth(null);
            emptyHead.lazySet(head.get());
            this.set(emptyHead);
        }
    }
}
