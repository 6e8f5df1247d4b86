/*
 * Continuation that stores the resumed value, sets the top bit of label and re-enters
 * collector.emit with a null value and itself.
 */
package unnamed;

public final class EmitContinuation5 extends Continuation2 {
    public Object result;
    public int label;
    public final EventCollector collector;

    public EmitContinuation5(EventCollector eventCollector, ut5 continuation) {
        super(continuation);
        this.collector = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
