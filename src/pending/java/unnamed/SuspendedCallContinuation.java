/*
 * Continuation for RequestExecutor.request that stores the resumed value in value, not in result,
 * and re-enters request with two null arguments and itself.
 */
package unnamed;

public final class SuspendedCallContinuation extends ContinuationImpl2
{
    public Object result;
    public Object value;
    public int label;
    public final RequestExecutor owner;
    
    public SuspendedCallContinuation(final RequestExecutor owner, final ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        final Object b = this.owner.request(null, null, this);
        // The suspension marker is passed on as is; any other outcome is boxed in a new Result.
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return new Result(b);
    }
}
