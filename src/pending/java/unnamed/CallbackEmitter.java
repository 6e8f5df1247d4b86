/*
 * Wraps a CompletionListener and forwards one terminal signal to it. Both complete and fail return
 * early when already disposed, and otherwise call the listener and then dispose. Disposal state is
 * whatever DisposableResource the inherited AtomicReference holds, as judged by DisposableUtils.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackEmitter extends AtomicReference implements DisposableResource, RxEmitter {
    public final CompletionListener downstream;

    public final void complete() {
        if (isDisposed()) {
            return;
        }
        try {
            this.downstream.onComplete();
        } finally {
            // Disposal sits in finally, so it still runs when onComplete throws.
            DisposableUtils.dispose(this);
        }
    }

    public final boolean fail(Throwable th) {
        Throwable npe;
        CompletionListener listener = this.downstream;
        // A null error is swapped for a NullPointerException, so the listener never receives null.
        if (th == null) {
            npe = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            npe = th;
        }
        if (isDisposed()) {
            // False tells the caller that the error was not delivered.
            return false;
        }
        try {
            listener.onError(npe);
            return true;
        } finally {
            // As in complete, this runs even if onError throws.
            DisposableUtils.dispose(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableUtils.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableUtils.isDisposed((DisposableResource) get());
    }

    @Override
    public final String toString() {
        return Errors.concat(CallbackEmitter.class.getSimpleName(), "{", super.toString(), "}");
    }

    public CallbackEmitter(CompletionListener listener) {
        this.downstream = listener;
    }
}
