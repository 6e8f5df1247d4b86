/*
 * A coroutine continuation with an empty context whose resumeWith ignores every result or failure
 * it receives.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return this.emptyContext;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
