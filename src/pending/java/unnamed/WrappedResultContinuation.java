/*
 * Resumes a suspended ProfileRepository.load call: invokeSuspend saves the resumed value, marks
 * re-entry in suspendFlags and runs load again with a null argument.
 */
package unnamed;

public final class WrappedResultContinuation extends Continuation2 {

    public final ProfileRepository owner;
    public Object result;
    public int suspendFlags;

    public WrappedResultContinuation(ProfileRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits
        // unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;
        Object coroutineSingletons = owner.load(null, this);
        // The suspension marker must pass through unwrapped; only a finished value goes into
        // ResultWrapper.
        if (coroutineSingletons == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineSingletons;
        }
        return new ResultWrapper(coroutineSingletons);
    }
}
