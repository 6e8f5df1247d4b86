package unnamed;

/**
 * Resumes a suspended call to Presenter.process. It stores the resumed result, sets the sign bit
 * of labelBits to mark a resumption rather than a fresh call, and re-enters process with null
 * arguments and this continuation.
 */
public final class PresenterContinuation extends Continuation2 {
    public Session presenter;
    public Object result;
    public int labelBits;
    public final Presenter playerViewModel;

    public PresenterContinuation(Presenter playerViewModel, Continuation2 continuation) {
        super(continuation);
        this.playerViewModel = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.playerViewModel.process(null, null, this);
    }
}
