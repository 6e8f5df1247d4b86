/*
 * Holds continuation state for a suspended FlowSource.collect call. invokeSuspend stores the
 * resumed result, sets the sign bit of label, and calls collect again with null and itself.
 */
package unnamed;

public final class FlowCollectContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FlowSource flow;

    public FlowCollectContinuation3(FlowSource flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
