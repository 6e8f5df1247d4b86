/*
 * Runs tasks on a ScheduledExecutorService and tracks each pending task in one
 * CompositeDisposable. Disposing the worker disposes that container, and any later schedule call
 * does nothing. Tasks with no positive delay are submitted at once; the others are scheduled after
 * their delay.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends Worker {
    public final CompositeDisposable disposables;
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledWorker(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void dispose() {
        // Repeated calls are no-ops; disposed is volatile so that other threads see the change.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.disposables.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        if (this.disposed) {
            return emptyDisposable;
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, this.disposables);
        // Registered before submission, so the task is already in the container if the worker is
        // disposed while the executor is receiving it.
        this.disposables.add(scheduledRunnable);
        ScheduledExecutorService scheduledExecutorService = this.executor;
        try {
            if (j <= 0) {
                scheduledRunnable.setFuture(scheduledExecutorService.submit((Callable) scheduledRunnable));
            } else {
                scheduledRunnable.setFuture(scheduledExecutorService.schedule((Callable) scheduledRunnable, j, timeUnit));
            }
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            // An executor that refuses the work disposes the whole worker, reports the error and
            // returns the empty disposable, just like a call after disposal.
            dispose();
            ErrorReporter.report(e);
            return emptyDisposable;
        }
    }
}
