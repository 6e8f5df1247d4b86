/*
 * Owns a shared flow created at construction and emits actions by running a SuspendBlock, built
 * with this holder, the action and code 12, on the provider's default dispatcher through
 * withContext. emit returns COROUTINE_SUSPENDED while suspended and Unit once finished, and the
 * action must be an EventAction.
 */
package unnamed;

import kotlin.Unit;

public final class EventChannelHolder {
    public final SharedEventFlow channel;
    public final DispatcherProvider2 scopeProvider;

    public EventChannelHolder(final DispatcherProvider2 dispatcherProvider) {
        this.scopeProvider = dispatcherProvider;
        this.channel = PlayEvent.createSharedFlow(0, 0, null, 7);
    }

    public final Object emit(final Action action, final Continuation continuation) {
        final Object result = Builders.withContext(scopeProvider.getDefault(), new SuspendBlock(this, (EventAction) action, null, (byte)12), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
