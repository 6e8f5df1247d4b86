/*
 * Resumes a suspended flow fetch. invokeSuspend stores the incoming result, sets the sign bit of
 * label and calls fetch again with itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation5 extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final FlowSource flow;

    public FlowCollectContinuation5(FlowSource flowSource, ContinuationImpl2 completion) {
        super(completion);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object d = this.flow.fetch(null, false, this);
        // A suspension marker passes through unchanged, and any other value is wrapped in a
        // Result.
        return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : new Result(d);
    }
}
