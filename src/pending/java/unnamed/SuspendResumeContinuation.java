/*
 * Continuation that, when resumed, stores the result and sets the sign bit of label, then
 * re-enters the delegate, passing suspension through and wrapping any other value in Result.
 */
package unnamed;

public final class SuspendResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendingFunction delegate;

    public SuspendResumeContinuation(SuspendingFunction suspendingFunction, Continuation2 continuation2) {
        super(continuation2);
        this.delegate = suspendingFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object p = this.delegate.execute(this);
        return p == CoroutineSingletons.COROUTINE_SUSPENDED ? p : new Result(p);
    }
}
