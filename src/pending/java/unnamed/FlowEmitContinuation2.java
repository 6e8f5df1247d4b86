/*
 * Suspension state for collector.emit: invokeSuspend stores the resumed value and calls emit
 * again, passing this object as its continuation.
 */
package unnamed;

public final class FlowEmitContinuation2 extends ContinuationImpl2 {
    public Object result;
    public final SwitchingCollector collector;
    public int label;

    public FlowEmitContinuation2(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
