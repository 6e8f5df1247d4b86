/*
 * Continuation that saves the resumed value, sets the sign bit of label while keeping its lower
 * bits, and calls CallExecutor.execute with null and itself, returning the outcome unwrapped.
 */
package unnamed;

public final class SuspendingCallWrapper extends ContinuationImpl2
{
    public Object result;
    public int label;
    public final CallExecutor owner;
    
    public SuspendingCallWrapper(final CallExecutor owner, final ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
