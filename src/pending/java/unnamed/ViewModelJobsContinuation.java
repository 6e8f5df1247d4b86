/*
 * Resumes ViewModelJobs.awaitJobs after suspension. The result is saved, the sign bit of stateBits
 * flags the resumption, and awaitJobs is called again with this object.
 */
package unnamed;

public final class ViewModelJobsContinuation extends Continuation2 {
    public Object result;
    public int stateBits;
    public final ViewModelJobs machine;

    public ViewModelJobsContinuation(ViewModelJobs viewModelJobs, Continuation2 continuation) {
        super(continuation);
        this.machine = viewModelJobs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.machine.awaitJobs(this);
    }
}
