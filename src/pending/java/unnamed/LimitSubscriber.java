/*
 * Passes at most limit items from upstream to downstream, then cancels upstream and completes. It
 * acts as subscriber to upstream and as the subscription handed to downstream. done blocks every
 * signal after completion or error. The inherited AtomicBoolean records whether the first request
 * has been seen, so the unbounded request is only possible once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LimitSubscriber extends AtomicBoolean implements UpstreamSubscriber, StreamSubscription {
    public boolean done;
    public StreamSubscription upstream;
    public final StreamSubscriber downstream;
    public final long limit;
    /**
     * Counts down from limit with each item; reaching 0 ends the stream.
     */
    public long remaining;

    public LimitSubscriber(StreamSubscriber downstream, long limit) {
        this.downstream = downstream;
        this.limit = limit;
        this.remaining = limit;
    }

    @Override // unnamed.UpstreamSubscriber, unnamed.StreamSubscriber
    public final void onSubscribe(StreamSubscription subscription) {
        // Continues only if SubscriptionChecks.validate accepts the new subscription against the
        // current upstream.
        if (SubscriptionChecks.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            long j = this.limit;
            StreamSubscriber subscriber = this.downstream;
            // A limit of 0 never forwards items: upstream is cancelled, and downstream gets a
            // no-op subscription before onComplete, so onSubscribe still comes first.
            if (j != 0) {
                subscriber.onSubscribe(this);
                return;
            }
            subscription.cancel();
            this.done = true;
            subscriber.onSubscribe(NoOpSubscription.INSTANCE);
            subscriber.onComplete();
        }
    }

    @Override // unnamed.StreamSubscription
    public final void cancel() {
        // Forwards cancellation to upstream without setting done.
        this.upstream.cancel();
    }

    @Override // unnamed.StreamSubscriber
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override // unnamed.StreamSubscriber
    public final void onError(Throwable th) {
        if (!this.done) {
            this.done = true;
            this.upstream.cancel();
            this.downstream.onError(th);
        } else {
            // Errors after termination go to ErrorHooks, so downstream receives at most one
            // terminal signal.
            ErrorHooks.onError(th);
        }
    }

    @Override // unnamed.StreamSubscriber
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // The counter drops before it is checked. With limit 2, the first item takes it 2 to 1 and
        // is forwarded; the second takes it 1 to 0, is forwarded, then upstream is cancelled and
        // onComplete runs.
        long j = this.remaining;
        long j2 = j - 1;
        this.remaining = j2;
        if (j > 0) {
            boolean z = j2 == 0;
            this.downstream.onNext(obj);
            // The last allowed item is delivered before cancel and onComplete, so downstream sees
            // it first.
            if (z) {
                this.upstream.cancel();
                onComplete();
            }
        }
    }

    @Override // unnamed.StreamSubscription
    public final void request(long j) {
        if (SubscriptionChecks.validateRequest(j)) {
            // The first request covering the whole limit asks upstream for everything.
            if (get() || !compareAndSet(false, true) || j < this.limit) {
                this.upstream.request(j);
            } else {
                this.upstream.request(Long.MAX_VALUE);
            }
        }
    }
}
