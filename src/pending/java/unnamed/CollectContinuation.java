/*
 * Continuation for a suspended flow.collect call: on resume it stores the resumed value, marks
 * label, and calls collect again with itself so that call can continue from the saved state.
 */
package unnamed;

public final class CollectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public CollectContinuation(final CollectableFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
