/*
 * Coroutine continuation frame for CollectorSink.emit: when resumed it stores the result, sets the
 * label's sign bit and re-enters owner.emit with a null value and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CollectorSink owner;

    public SuspendContinuation6(CollectorSink collector, ContinuationFrame continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
