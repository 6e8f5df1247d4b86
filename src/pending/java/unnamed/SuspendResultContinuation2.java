/*
 * Resumes a suspended load on a DataLoader: it records the resume value, sets the sign bit of
 * state and calls load again with itself as the continuation.
 */
package unnamed;

public final class SuspendResultContinuation2 extends ContinuationImpl2 {
    public int state;
    public Object value;
    public final DataLoader source;

    public SuspendResultContinuation2(DataLoader dataLoader, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = dataLoader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        Object load = this.source.load(this);
        // The suspended marker passes through unwrapped. A finished value is wrapped in Result.
        if (load == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return load;
        }
        // For example, a loaded value v comes back as new Result(v).
        return new Result(load);
    }
}
