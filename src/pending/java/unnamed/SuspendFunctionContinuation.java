/*
 * Continuation that records a resumed result and calls the owning SuspendingHandler's handle again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public SuspendFunctionContinuation(SuspendingHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit flags a resumption, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
