/*
 * Keeps the state of a suspended owner.execute call, so resuming it saves the value in result and
 * runs execute again with this continuation.
 */
package unnamed;

public final class ForwardingContinuation extends Continuation2 {

    /**
     * The object whose execute call this continuation resumes.
     */
    public final FlowOwner owner;
    public Object result;
    public int suspendFlags;

    public ForwardingContinuation(FlowOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Resumes owner.execute with this continuation; the sign bit marks re-entry.
     */
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
