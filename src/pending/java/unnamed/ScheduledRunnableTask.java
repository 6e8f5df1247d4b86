/*
 * Runs a task repeatedly: call runs it and then submits itself back to the executor, until dispose
 * stops the cycle. There are two atomic slots: currentFuture is filled from outside through
 * setFuture, and pendingFuture holds the latest self-submission from call. Once dispose puts the
 * CANCELLED sentinel into a slot, any future offered to that slot afterwards is cancelled at once.
 * runner records the thread currently inside call, so cancelling from that thread does not
 * interrupt it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnableTask implements Callable, DisposableResource {
    /**
     * Sentinel compared only by identity; it marks a slot as disposed and is never run here.
     */
    public static final FutureTask CANCELLED = new FutureTask(DbUtil.NO_OP, null);
    public Thread runner;
    public final Runnable task;
    public final AtomicReference currentFuture;
    public final AtomicReference pendingFuture;
    public final ExecutorService executor;

    public ScheduledRunnableTask(Runnable runnable, ScheduledExecutorService scheduledExecutorService) {
        this.task = runnable;
        this.currentFuture = new AtomicReference();
        this.pendingFuture = new AtomicReference();
        this.executor = scheduledExecutorService;
    }

    public final void setFuture(Future future) {
        while (true) {
            AtomicReference atomicReference = this.currentFuture;
            Future current = (Future) atomicReference.get();
            if (current == CANCELLED) {
                // Interrupts only when the caller is not the thread running call; setFuture called
                // from inside the task uses cancel(false).
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
            // Retries the compare-and-set while the slot still holds the value read; if it
            // changes, for example to CANCELLED, the outer loop reads it again and rechecks.
            do {
                if (atomicReference.compareAndSet(current, future)) {
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            // The next run is queued only after the task returns normally; if the task throws,
            // nothing is resubmitted and the cycle stops.
            Future<?> submitted = this.executor.submit((Callable) this);
            AtomicReference atomicReference = this.pendingFuture;
            while (true) {
                Future<?> future = (Future) atomicReference.get();
                if (future == CANCELLED) {
                    // dispose ran in between, so the newly submitted future is cancelled instead
                    // of stored.
                    submitted.cancel(this.runner != Thread.currentThread());
                    break;
                }
                do {
                    if (atomicReference.compareAndSet(future, submitted)) {
                        this.runner = null;
                        return null;
                    }
                } while (atomicReference.get() == future);
            }
            this.runner = null;
            return null;
        } catch (Throwable th) {
            this.runner = null;
            // The error goes to ErrorHooks and call returns null, so no exception reaches the
            // executor.
            ErrorHooks.onError(th);
            return null;
        }
    }

    @Override // unnamed.DisposableResource
    public final void dispose() {
        // getAndSet marks the slot disposed and returns the old future, so each future is
        // cancelled once; a repeated dispose finds CANCELLED and does nothing.
        Future future = (Future) this.currentFuture.getAndSet(CANCELLED);
        if (future != null && future != CANCELLED) {
            future.cancel(this.runner != Thread.currentThread());
        }
        Future future2 = (Future) this.pendingFuture.getAndSet(CANCELLED);
        if (future2 == null || future2 == CANCELLED) {
            return;
        }
        future2.cancel(this.runner != Thread.currentThread());
    }

    @Override // unnamed.DisposableResource
    public final boolean isDisposed() {
        // Only currentFuture is checked, which dispose sets first.
        return this.currentFuture.get() == CANCELLED;
    }
}
