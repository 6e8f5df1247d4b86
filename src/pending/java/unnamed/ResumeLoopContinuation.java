/*
 * Continuation for the suspending isFlagEnabled call. On resume it stores the result, sets the
 * sign bit of label and calls isFlagEnabled again with itself, so that call can continue from
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeLoopContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiDelegate delegate;

    public ResumeLoopContinuation(ApiDelegate apiDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = apiDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.isFlagEnabled(this);
    }
}
