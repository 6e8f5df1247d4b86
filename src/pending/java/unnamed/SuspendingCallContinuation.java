/*
 * Continuation that holds the locals of a suspending call across suspension. Resuming stores the
 * result and re-enters SuspendCalls.execute with null and zero arguments plus this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendingCallContinuation extends SuspendContinuation {
    public Function2 block;
    public ScopeHandle scope;
    public SharedRef ref;
    public JobHandle job;
    public StateRef state;
    public float floatValue;
    public Object result;
    public int label;

    public SuspendingCallContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the lower bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, 0L, 0, null, this);
    }
}
