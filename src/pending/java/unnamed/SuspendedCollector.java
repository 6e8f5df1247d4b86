/*
 * A continuation for ViewScope.collectLatestFrom. On resume it saves the result, sets the sign bit
 * of its label and calls collectLatestFrom again with itself, reporting suspension to its caller.
 */
package unnamed;

public final class SuspendedCollector extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final ViewScope scope;

    public SuspendedCollector(ViewScope viewScope, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.scope = viewScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        this.scope.collectLatestFrom(null, this);
        return SuspensionState.COROUTINE_SUSPENDED;
    }
}
