/*
 * Continuation that stores the resume value, sets the sign bit of labelState and calls
 * flowEmitter.emit again with a null value and itself, returning emit's result unchanged.
 */
package unnamed;

public final class EmitContinuation6 extends ContinuationImpl2 {
    public Object result;
    public int labelState;
    public final FlowSink flowEmitter;

    public EmitContinuation6(FlowSink flowSink, CoroutineContinuation continuation) {
        super(continuation);
        this.flowEmitter = flowSink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.flowEmitter.emit(null, this);
    }
}
