/*
 * Resumption state for a suspended EmittingCollector.emit call: resuming stores the result, sets
 * the sign bit of label and calls emit again with this continuation.
 */
package unnamed;

public final class EmitContinuation4 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final EmittingCollector owner;

    public EmitContinuation4(EmittingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
