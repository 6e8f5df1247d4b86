/*
 * Continuation that resumes DownloadActionRunner.runAction with itself and wraps a finished value
 * in Result.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationImpl2 {
    public int label;
    public final DownloadActionRunner owner;
    public Object result;

    public ResultContinuation4(DownloadActionRunner downloadActionRunner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = downloadActionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before runAction is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        Object actionResult = this.owner.runAction(this);
        // The suspension marker is returned unchanged; any other value comes back wrapped in
        // Result.
        if (actionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return actionResult;
        }
        return new Result(actionResult);
    }
}
