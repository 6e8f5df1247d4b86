/*
 * A resumable frame for StateSource.handle. On resume it stores the result, sets the high bit of
 * label, and calls handle again with null arguments and itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation2 extends ContinuationImpl2 {
    public final StateSource owner;
    public Object result;
    public int label;

    public DelegatingContinuation2(StateSource stateSource, ParentContinuation continuation) {
        super(continuation);
        this.owner = stateSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.handle(null, null, this);
    }
}
