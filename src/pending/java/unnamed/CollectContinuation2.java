/*
 * Holds the state of a suspended collect call on the collector; resuming stores the result, sets
 * the sign bit of label and re-enters collect with this continuation.
 */
package unnamed;

public final class CollectContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final NullRunner collector;

    public CollectContinuation2(NullRunner collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
