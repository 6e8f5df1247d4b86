/*
 * Carries the state of a suspended collectValue call on a FlowSource and keeps a lock and a lambda
 * across the suspension; on resume it stores the result, sets the sign bit of label and re-enters
 * collectValue.
 */
package unnamed;

public final class StateCollectContinuation extends ContinuationImpl2 {
    public Lock lock;
    public SuspendLambdaBase lambda;
    public Object result;
    public int label;
    public final FlowSource source;

    public StateCollectContinuation(FlowSource source, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collectValue(null, this);
    }
}
