/*
 * Continuation that re-enters NetworkMonitor.fetch with a null argument and itself, and wraps any
 * finished value in Result.
 */
package unnamed;

public final class ResultContinuation6 extends ContinuationImpl2
{
    public Object result;
    public int label;
    public final NetworkMonitor owner;
    
    public ResultContinuation6(final NetworkMonitor owner, final ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object x = this.owner.fetch(null, this);
        // The suspension marker must pass through unwrapped so the caller sees that fetch
        // suspended; only a finished value is boxed.
        if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return x;
        }
        return new Result(x);
    }
}
