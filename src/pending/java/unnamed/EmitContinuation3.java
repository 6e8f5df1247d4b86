/*
 * A resumable frame for ValueCollector.emit. On resume it stores the result, sets the high bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationImpl2 {
    public final ValueCollector collector;
    public Object result;
    public int label;

    public EmitContinuation3(ValueCollector valueCollector, ParentContinuation continuation) {
        super(continuation);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
