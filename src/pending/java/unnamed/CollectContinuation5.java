/*
 * Continuation that captures the resumed value and re-enters FlowCollectRunner.collect, passing
 * null and itself, and returns whatever collect returns.
 */
package unnamed;

public final class CollectContinuation5 extends ContinuationImpl2
{
    public Object result;
    public int label;
    public final FlowCollectRunner flow;
    
    public CollectContinuation5(final FlowCollectRunner flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit to mark a resumption, while the lower bits
        // of label, which hold the saved step, stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
