/*
 * Resumes owner.execute: stores the resumed value, sets the sign bit of result$state, and calls
 * execute again with itself, wrapping any non-suspended value in a Result.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
    public Object result;
    public int result$state;
    public final SuspendFunctionHolder owner;

    public SuspendContinuation(SuspendFunctionHolder suspendFunctionHolder, ContinuationImpl2 completion) {
        super(completion);
        this.owner = suspendFunctionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of the state
        // unchanged.
        this.result$state |= Integer.MIN_VALUE;
        Object value = this.owner.execute(null, null, null, null, false, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
