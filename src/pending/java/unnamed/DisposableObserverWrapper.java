/*
 * Passes events from an upstream source to a downstream observer only while not disposed, and the
 * AtomicBoolean it extends is the disposed flag. Disposing hands a DeferredTask to the scheduler
 * instead of acting inline.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableObserverWrapper extends AtomicBoolean implements byh, l97 {

    public final byh downstream;
    public final Scheduler2 scheduler;
    public l97 upstream;

    public DisposableObserverWrapper(byh observer, Scheduler2 scheduler) {
        this.downstream = observer;
        this.scheduler = scheduler;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call schedule the task, and repeat calls do
        // nothing.
        if (compareAndSet(false, true)) {
            DeferredTask jVar = new DeferredTask(this, (byte) 22);
            this.scheduler.schedule(jVar);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }

    @Override
    public final void onComplete() {
        if (!get()) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Once disposed, the error cannot go downstream, so it is sent to ErrorReporter instead of
        // being lost.
        if (get()) {
            ErrorReporter.report(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!get()) {
            this.downstream.onNext(obj);
        }
    }

    @Override
    public final void onSubscribe(l97 disposable) {
        if (t97.g(this.upstream, disposable)) {
            this.upstream = disposable;
            // Downstream receives this wrapper rather than the upstream, so its disposal goes
            // through dispose above.
            this.downstream.onSubscribe(this);
        }
    }
}
