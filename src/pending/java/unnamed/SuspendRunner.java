/*
 * Continuation that stores a resumed result, sets the top bit of label and calls the owning
 * RailViewModel's load again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunner extends ContinuationImpl {
    public Object result;
    public int label;
    public final RailViewModel owner;

    public SuspendRunner(RailViewModel railViewModel, Continuation continuation) {
        super(continuation);
        this.owner = railViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
