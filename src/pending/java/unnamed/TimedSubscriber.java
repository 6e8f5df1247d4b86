/*
 * Observer that moves each event it receives onto a delayed executor before it reaches the
 * downstream observer. Values and completion wait the configured delay, while an error waits
 * either that delay or none. Disposing it disposes both the upstream subscription and the
 * executor. onSubscribe must run before dispose, so that upstream is set.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedSubscriber implements EventObserver, Releasable {
    public final EventObserver downstream;
    public final long delay;
    public final TimeUnit unit;
    public final DelayedExecutor executor;
    public final boolean delayError;
    /**
     * Set only in onSubscribe and null until then, so calling dispose before subscription throws
     * NullPointerException.
     */
    public Releasable upstream;

    public TimedSubscriber(EventObserver downstream, long delay, TimeUnit unit, DelayedExecutor executor, boolean delayError) {
        this.downstream = downstream;
        this.delay = delay;
        this.unit = unit;
        this.executor = executor;
        this.delayError = delayError;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.executor.dispose();
    }

    @Override
    public final boolean isDisposed() {
        // Reports only the executor's state; dispose ends that state along with the upstream.
        return this.executor.isDisposed();
    }

    @Override
    public final void onComplete() {
        CompletionTask runnable = new CompletionTask(this, (byte) 21);
        long delay = this.delay;
        TimeUnit timeUnit = this.unit;
        DelayedExecutor executor = this.executor;
        executor.schedule(runnable, delay, timeUnit);
    }

    @Override
    public final void onError(Throwable error) {
        // Without delayError, an error is due at once, so it can come due before values still
        // waiting. With a 2 s delay, a value received at t=0 is due at t=2, but an error received
        // at t=1 is due at t=1.
        ErrorTask runnable = new ErrorTask(this, error, false, (byte) 11);
        // errors are only delayed when delayError is set
        long delay = this.delayError ? this.delay : 0L;
        TimeUnit timeUnit = this.unit;
        DelayedExecutor executor = this.executor;
        executor.schedule(runnable, delay, timeUnit);
    }

    @Override
    public final void onNext(Object value) {
        ValueTask runnable = new ValueTask(this, value, false, (byte) 9);
        long delay = this.delay;
        TimeUnit timeUnit = this.unit;
        DelayedExecutor executor = this.executor;
        executor.schedule(runnable, delay, timeUnit);
    }

    @Override
    public final void onSubscribe(Releasable releasable) {
        // A subscription that ReleaseHelper.validate rejects is neither stored nor forwarded.
        if (ReleaseHelper.validate(this.upstream, releasable)) {
            this.upstream = releasable;
            // Downstream receives this object rather than the upstream, so its dispose calls also
            // stop the executor.
            this.downstream.onSubscribe(this);
        }
    }
}
