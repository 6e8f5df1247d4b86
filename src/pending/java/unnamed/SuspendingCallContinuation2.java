/*
 * Continuation frame for a suspending CallHandler.call. On resumption it stores the result, sets
 * the top bit of state, and re-enters call with a null first argument and this frame.
 */
package unnamed;

public final class SuspendingCallContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int state;
    public final CallHandler owner;

    public SuspendingCallContinuation2(CallHandler owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
