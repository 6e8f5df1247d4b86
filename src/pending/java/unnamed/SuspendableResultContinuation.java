package unnamed;

/**
 * Resumes a suspended call to source.load.
 */
public final class SuspendableResultContinuation extends xt5 {
    public int label;
    public Object result;
    public final ResultSource source;

    public SuspendableResultContinuation(ResultSource source, xt5 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption so the callee continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        Object value = this.source.load(this);
        // The suspended marker passes through untouched; any other result is wrapped in xpn.
        Object outcome = value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new xpn(value);
        return outcome;
    }
}
