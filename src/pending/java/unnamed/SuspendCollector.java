/*
 * Two-argument suspend lambda that consumes its source once and completes with Unit. invoke builds
 * a fresh copy through create, which shares the same source, and runs it at once. invokeSuspend
 * never returns the suspension marker, so each call either finishes or throws without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendCollector extends SuspendLambdaBase implements Function2 {
    public final Consumable source;

    public SuspendCollector(final Consumable source, final Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SuspendCollector(this.source, continuation);
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((SuspendCollector) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the source is consumed.
        ResultUtils.rethrowIfFailed(o);
        NoopCallbacks.consume(this.source);
        return Unit.INSTANCE;
    }
}
