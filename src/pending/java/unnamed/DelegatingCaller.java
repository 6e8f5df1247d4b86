/*
 * Forwards invoke to a SuspendCall, casting the continuation to ContinuationImpl2, so any other
 * continuation type fails with ClassCastException.
 */
package unnamed;

public final class DelegatingCaller {
    public final SuspendCall delegate;

    public DelegatingCaller(SuspendCall suspendCall) {
        this.delegate = suspendCall;
    }

    public final Object invoke(Continuation continuation) {
        return this.delegate.invoke((ContinuationImpl2) continuation);
    }
}
