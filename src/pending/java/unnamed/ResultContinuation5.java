/*
 * Resume frame for UserAccountRepository.submitAnalytics. It stores the result, sets the top bit
 * of label, and calls submitAnalytics again with null and itself.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final UserAccountRepository owner;

    public ResultContinuation5(UserAccountRepository userAccountRepository, ContinuationImpl2 chainedContinuation) {
        super(chainedContinuation);
        this.owner = userAccountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSubmitAnalytics = this.owner.submitAnalytics(null, this);

        // The suspension marker is returned unchanged; any other outcome is wrapped in a
        // CallResult.
        return objSubmitAnalytics == CoroutineMarkers.COROUTINE_SUSPENDED ? objSubmitAnalytics : new CallResult(objSubmitAnalytics);
    }
}
