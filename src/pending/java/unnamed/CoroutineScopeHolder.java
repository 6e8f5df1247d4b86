/*
 * Keeps a context source plus a scope built from a base context shared by all instances, a
 * dispatcher and a fresh RootJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineScopeHolder {
    public static final ContextElement defaultContext = new ContextElement(ContextKeys.primary, (byte) 1);
    public final ContextSource source;
    public final ScopeHandle scope;

    public CoroutineScopeHolder(ContextSource contextSource) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        this.source = contextSource;
        CoroutineContext context = defaultContext.plus(DispatcherHolder.dispatcher).plus(emptyContext);
        // Each holder gets its own RootJob; only defaultContext is common to all instances.
        this.scope = Scopes.create(context.plus(new RootJob(null)));
    }
}
