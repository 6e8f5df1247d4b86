/*
 * Resumption state for a suspended SuspendTask.execute call: resuming stores the result, sets the
 * sign bit of label and calls execute again with this continuation.
 */
package unnamed;

public final class SuspendTaskContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendTaskContinuation(SuspendTask owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
