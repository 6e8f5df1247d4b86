/*
 * Continuation that stores a resumed result, flags the resumption in the sign bit of label and
 * calls the owning ComposeSaver's save with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeSaver owner;

    public SuspendStateMachine(ComposeSaver composeSaver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = composeSaver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(this);
    }
}
