/*
 * Continuation for a suspending call on CallOwner. On resumption it stores the delivered result,
 * flags its label and re-enters owner.call with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Request request;
    public NavigationResult response;
    public Object result;
    public int label;
    public final CallOwner owner;

    public SuspendCallContinuation(CallOwner callOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = callOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever owner.call returns, including a suspension marker, is returned unchanged.
        return this.owner.call(null, null, this);
    }
}
