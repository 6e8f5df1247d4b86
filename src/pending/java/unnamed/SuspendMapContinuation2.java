/*
 * Continuation that, when resumed, stores the result, flags its label and re-enters
 * SuspendYieldUtils.process with null arguments and itself; super receives the completion passed
 * to the constructor.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendMapContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return SuspendYieldUtils.process(null, null, this);
    }

    public SuspendMapContinuation2(Continuation continuation) {
        super(continuation);
    }
}
