/*
 * Continuation for a suspending call to DownloadRepository.load. On resumption it stores the
 * result, sets the sign bit of resultLabel and calls load again with itself.
 */
package unnamed;

public final class SuspendCallContinuation5
extends ContinuationImpl2 {
    public int resultLabel;
    public Object result;
    public final DownloadRepository delegate;

    public SuspendCallContinuation5(DownloadRepository downloadRepository, ContinuationImpl2 completion) {
        super(completion);
        this.delegate = downloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultLabel |= Integer.MIN_VALUE;
        Object outcome = this.delegate.load(this);
        // A suspension marker is returned unchanged, and any other outcome is wrapped in a Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
