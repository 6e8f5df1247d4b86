/*
 * Suspension state for runner.collect: invokeSuspend saves the resumed value and re-enters collect
 * with this object as its continuation.
 */
package unnamed;

public final class FlowCollectContinuation4 extends ContinuationImpl2 {
    public Object result;
    public final NullRunner runner;
    public int label;

    public FlowCollectContinuation4(NullRunner nullRunner, Continuation continuation) {
        super(continuation);
        this.runner = nullRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.runner.collect(null, this);
    }
}
