/*
 * Continuation for SuspendingAction.execute. On resumption it saves the result, flags its label
 * and calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingAction owner;

    public SuspendInvokeContinuation(SuspendingAction suspendingAction, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendingAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.execute(null, this);
        // A suspension marker passes through unchanged so that the caller keeps waiting, and any
        // completed value is wrapped in Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
