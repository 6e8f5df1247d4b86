/*
 * Observer for one slot of an axh parent, held as an AtomicReference that t97.f fills on
 * subscribe. onNext stores each value into parent.d at index and sets hasValue. onError, or an
 * onComplete that arrives before any value, sets parent.g, calls t97.a on parent.e and
 * parent.a(index), then hands off to i9u.x or i9u.w.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class IndexedObserver extends AtomicReference implements byh {
    public boolean hasValue;
    public final axh parent;
    public final int index;

    public IndexedObserver(axh parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onComplete() {
        axh parent = this.parent;
        int index = this.index;
        if (!this.hasValue) {
            parent.g = true;
            t97.a(parent.e);
            parent.a(index);
            i9u.w(parent.a, parent, parent.f);
        }
    }

    @Override
    public final void onError(Throwable th) {
        axh parent = this.parent;
        int index = this.index;
        parent.g = true;
        t97.a(parent.e);
        parent.a(index);
        i9u.x(parent.a, th, parent, parent.f);
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.hasValue) {
            this.hasValue = true;
        }
        int index = this.index;
        axh parent = this.parent;
        parent.d.set(index, obj);
    }

    @Override
    public final void onSubscribe(l97 disposable) {
        t97.f(this, disposable);
    }
}
