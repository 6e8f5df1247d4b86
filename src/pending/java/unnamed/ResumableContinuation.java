/*
 * Continuation for SuspendingSource.collect: invokeSuspend stores the resumed value, sets the sign
 * bit of label, and re-enters collect, passing itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl2
{
    public EmissionTarget result;
    public Object data;
    public int label;
    public final SuspendingSource owner;
    
    public ResumableContinuation(final SuspendingSource owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
