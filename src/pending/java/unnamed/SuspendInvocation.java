/*
 * Continuation that stores its resumed result and re-enters the owner's resume with itself.
 */
package unnamed;

public final class SuspendInvocation extends SuspendContinuation {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendInvocation(SuspendOwner suspendOwner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then hands this continuation
        // back to the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
