/*
 * Continuation frame that records each resumed result in lastResult and flags stateBits. It then
 * calls the owner's execute again with null and itself, so the call can continue from the saved
 * state.
 */
package unnamed;

public final class OwnerSuspendContinuation extends ContinuationFrame {
    public int stateBits;
    public Object lastResult;
    public final SuspendOwner owner;

    public OwnerSuspendContinuation(SuspendOwner suspendOwner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sign bit marks that the call is being resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
