/*
 * Resumes ItemLoader.L after suspension. It stores the incoming value, sets the sign bit of
 * labelState and calls L with itself. The suspension marker passes through unchanged, and any
 * other outcome is wrapped in ResultWrapper.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public final ItemLoader owner;
    public Object result;
    public int labelState;

    public SuspendWrapper(ItemLoader itemLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = itemLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = this.owner.L(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper(outcome);
    }
}
