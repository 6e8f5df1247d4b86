/*
 * Suspended state of FirstMatchCollector.emit, with a value slot beside result and label. On
 * resume it stores the result, sets the sign bit of label, and calls emit with null and itself.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public Object value;
    public final FirstMatchCollector this$0;

    public EmitContinuation2(FirstMatchCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
