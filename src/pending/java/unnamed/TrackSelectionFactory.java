/*
 * Serves two unrelated callbacks through four shared fields whose types depend on the role. As a
 * completion listener, source, callback and result are a PendingOperation, a ResultPromise and a
 * TaskResult. As a track info factory for Media3's DefaultTrackSelector, they are the selector,
 * its parameters and an int array, and blocking is passed along as a flag. Each method casts the
 * fields for its own role, so an instance built for one role throws ClassCastException in the
 * other.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TrackSelectionFactory implements DefaultTrackSelector.TrackInfo.Factory, CompletionListener {
    public final Object source;
    public final Object callback;
    public final boolean blocking;
    public final Object result;

    public TrackSelectionFactory(boolean blocking, Object source, Object callback, Object result) {
        this.source = source;
        this.callback = callback;
        this.blocking = blocking;
        this.result = result;
    }

    @Override
    public final void onResult(Exception exception) {
        PendingOperation operation = (PendingOperation)this.source;
        ResultPromise promise = (ResultPromise)this.callback;
        TaskResult taskResult = (TaskResult)this.result;
        boolean waitForOperation = this.blocking;
        // An error fails the promise at once, and the operation is not started.
        if (exception != null) {
            promise.fail(exception);
            return;
        }
        if (!waitForOperation) {
            promise.complete(taskResult);
            return;
        }
        // In blocking mode a new thread runs PendingOperationRunner with the latch. The promise
        // completes after the wait whether or not the latch reached zero.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new PendingOperationRunner(operation, countDownLatch, (byte)0)).start();
        ExecutorService executorService = SharedExecutors.executor;
        boolean interrupted = false;
        try {
            // Waits up to two seconds in total, restoring the interrupt flag afterwards.
            long remaining = 2000000000L;
            long deadline = System.nanoTime() + remaining;
            do {
                try {
                    countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                    break;
                }
                catch (InterruptedException interruptedException) {
                    interrupted = true;
                    // After an interrupt the wait resumes with the time left, for example about
                    // 1.5 s if interrupted 0.5 s in. A remainder of zero or less makes await
                    // return at once.
                    remaining = deadline - System.nanoTime();
                }
            } while (true);
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        catch (Throwable throwable) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw throwable;
        }
        promise.complete(taskResult);
    }

    @Override
    public final List create(int index, mnr trackGroup, int[] supports) {
        DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector)this.source;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)this.callback;
        int[] extraSupports = (int[])this.result;
        boolean flag = this.blocking;
        return DefaultTrackSelector.a(defaultTrackSelector, parameters, flag, extraSupports, index, trackGroup, supports);
    }
}
