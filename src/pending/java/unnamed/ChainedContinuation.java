/*
 * Resume frame for RailViewModel.load. It stores the incoming result, sets the top bit of label,
 * and calls load again with itself as the continuation.
 */
package unnamed;

public final class ChainedContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final RailViewModel owner;

    public ChainedContinuation(RailViewModel railViewModel, ContinuationFrame continuation) {
        super(continuation);
        this.owner = railViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
